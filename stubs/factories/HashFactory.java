// Stand-in for Gson's default constructors: kind 0 a ConcurrentHashMap, 1 a LinkedHashSet.
package factories;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.internal.ObjectConstructor;

public final class HashFactory implements ObjectConstructor {
    public final int kind;

    public HashFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        return kind == 0 ? new ConcurrentHashMap() : new LinkedHashSet();
    }
}
