// Stand-in for Gson's last-resort constructor: allocates the class without a constructor (Gson's UnsafeAllocator).
package fallback;

import com.google.gson.internal.UnsafeAllocator;

import java.lang.reflect.Type;

import com.google.gson.internal.ObjectConstructor;

public final class FallbackConstructor implements ObjectConstructor {
    public final Class rawType;
    public final Type type;

    public FallbackConstructor(Object owner, Class rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }

    @Override
    public Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + type, e);
        }
    }
}
