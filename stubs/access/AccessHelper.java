// Stand-in for Gson's reflection accessor: opens non-public constructors.
package access;

import java.lang.reflect.AccessibleObject;

public final class AccessHelper {
    public static final AccessHelper INSTANCE = new AccessHelper();

    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
