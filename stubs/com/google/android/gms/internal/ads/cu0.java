// Stand-in for the ads SDK's future callback: c on success, F on failure.
package com.google.android.gms.internal.ads;

public interface cu0 {
    void c(Object result);

    void F(Throwable t);
}
