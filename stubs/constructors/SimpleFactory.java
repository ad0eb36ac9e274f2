// Stand-in for Gson's default constructors: kind 0 a TreeMap, 1 an ArrayDeque.
package constructors;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.TreeMap;

public final class SimpleFactory implements ObjectConstructor {
    public final int kind;

    public SimpleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        return kind == 0 ? new TreeMap() : new ArrayDeque();
    }
}
