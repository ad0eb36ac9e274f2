/*
 * Binder proxy for the camera update factory delegate; it passes the IBinder and the interface
 * descriptor to BaseProxy.
 */
package map.stubs;

import android.os.IBinder;

import binderbase.BaseProxy;

public final class CameraUpdateFactoryProxy extends BaseProxy {

    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 4);
    }
}
