// Stand-in for the ads SDK's logger: writes to logcat under "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ErrorLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void log(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
