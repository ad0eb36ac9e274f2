// Stand-in for androidx.core ViewCompat's per-view map (a private static there).
package viewcompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
