// Stand-in for Gson's default constructors: kind 0 Gson's LinkedTreeMap (String keys), 1 a ConcurrentSkipListMap.
package constructors;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentSkipListMap;

public final class MapFactory implements ObjectConstructor {
    public final int kind;

    public MapFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        return kind == 0 ? new LinkedTreeMap() : new ConcurrentSkipListMap();
    }
}
