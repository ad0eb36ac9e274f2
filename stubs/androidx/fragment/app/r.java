// Stand-in for the Google Maps Android API / Play services runtime: a RemoteException rethrown unchecked (RuntimeRemoteException).
package androidx.fragment.app;

import android.os.RemoteException;

public final class r extends RuntimeException {
    public r(RemoteException cause) {
        super(cause);
    }
}
