// Stand-in for Gson's default constructors: kind 0 a TreeMap, 1 an ArrayDeque.
package constructors;

import java.util.ArrayDeque;
import java.util.TreeMap;

public final class SimpleFactory implements ObjectFactory {
    public final int kind;

    public SimpleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object instantiate() {
        return kind == 0 ? new TreeMap() : new ArrayDeque();
    }
}
