// Stand-in for Gson's TypeToken as the constructor lookup reads it: canonical type and raw class.
package types;

import java.lang.reflect.Type;

import typeutil.Types;

public final class TypeRef {
    public final Type type;
    public final Class rawType;

    public TypeRef(Type type) {
        this.type = Types.canonicalize(type);
        this.rawType = Types.rawTypeOf(this.type);
    }
}
