// Stand-in for Gson's last-resort constructor: allocates the class without a constructor (Gson's UnsafeAllocator).
package fallback;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

import constructors.ObjectFactory;

public final class FallbackConstructor implements ObjectFactory {
    public final Class rawType;
    public final Type type;

    public FallbackConstructor(Object owner, Class rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }

    @Override
    public Object instantiate() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + type, e);
        }
    }
}
