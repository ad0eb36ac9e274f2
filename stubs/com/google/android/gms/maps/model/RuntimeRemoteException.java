// Stand-in for the Google Maps Android API / Play services runtime: a RemoteException rethrown unchecked (RuntimeRemoteException).
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }
}
