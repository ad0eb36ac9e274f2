// Stand-in for the ads SDK's ad-data processing failure.
package com.google.android.gms.internal.ads;

public final class n8 extends Exception {
    public n8(String message) {
        super(message);
    }
}
