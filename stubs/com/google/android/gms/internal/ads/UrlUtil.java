// Stand-in for the ads SDK's string helper: joins the parts in order.
package com.google.android.gms.internal.ads;

public final class UrlUtil {
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
