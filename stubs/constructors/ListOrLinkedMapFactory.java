// Stand-in for Gson's default constructors: kind 0 a LinkedHashMap, 1 an ArrayList.
package constructors;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import com.google.gson.internal.ObjectConstructor;

public final class ListOrLinkedMapFactory implements ObjectConstructor {
    public final int kind;

    public ListOrLinkedMapFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        return kind == 0 ? new LinkedHashMap() : new ArrayList();
    }
}
