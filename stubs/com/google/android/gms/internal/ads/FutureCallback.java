// Stand-in for the ads SDK's future callback: onFutureSuccess on success, onFutureFailure on failure.
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void onFutureSuccess(Object result);

    void onFutureFailure(Throwable t);
}
