// Stand-in for the ads SDK's ad-data processing failure.
package com.google.android.gms.internal.ads;

public final class AdDataException extends Exception {
    public AdDataException(String message) {
        super(message);
    }
}
