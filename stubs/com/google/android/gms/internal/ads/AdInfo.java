// Stand-in for the ads SDK's ad info: signals collects signals, appendSignals(uri, signals) adds them to a URI.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class AdInfo {
    public final Signals signals;

    public AdInfo(Signals signals) {
        this.signals = signals;
    }

    // Adds the signals as "ms"; a URI that already has them, or no signals, cannot take them.
    public static Uri appendSignals(Uri uri, String signals) throws AdDataException {
        if (signals == null || uri.getQueryParameter("ms") != null) {
            throw new AdDataException("Unable to append parameter to URL: " + uri);
        }
        return uri.buildUpon().appendQueryParameter("ms", signals).build();
    }

    public static class Signals {
        public String collect(Context context) {
            return context.getPackageName();
        }
    }
}
