// Stand-in for Gson's internal type utilities: delegates to Gson's own $Gson$Types.
package typeutil;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;

public final class Types {
    public static Type canonicalize(Type type) {
        return $Gson$Types.canonicalize(type);
    }

    public static Class rawTypeOf(Type type) {
        return $Gson$Types.getRawType(type);
    }
}
