// Stand-in for the ads SDK's flags: AD_PAGE_PATH is the ad page path, get() a flag's current value.
package com.google.android.gms.internal.ads;

public final class AdFlag {
    public static final AdFlag AD_PAGE_PATH = new AdFlag("localhost/ads");
    public Object value;

    public AdFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
