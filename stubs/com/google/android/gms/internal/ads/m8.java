// Stand-in for the ads SDK's ad info: b collects signals, c(uri, signals) adds them to a URI.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class m8 {
    public final Signals b;

    public m8(Signals b) {
        this.b = b;
    }

    // Adds the signals as "ms"; a URI that already has them, or no signals, cannot take them.
    public static Uri c(Uri uri, String signals) throws n8 {
        if (signals == null || uri.getQueryParameter("ms") != null) {
            throw new n8("Unable to append parameter to URL: " + uri);
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }

    public static class Signals {
        public String h(Context context) {
            return context.getPackageName();
        }
    }
}
