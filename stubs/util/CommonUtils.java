// Stand-in for OkHttp's internal Util: the shared empty argument array.
package util;

public final class CommonUtils {
    public static final Object[] EMPTY_ARRAY = new Object[0];
}
