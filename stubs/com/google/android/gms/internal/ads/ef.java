// Stand-in for the ads SDK's flags: d is the ad page path, m() a flag's current value.
package com.google.android.gms.internal.ads;

public final class ef {
    public static final ef d = new ef("localhost/ads");
    public Object value;

    public ef(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
