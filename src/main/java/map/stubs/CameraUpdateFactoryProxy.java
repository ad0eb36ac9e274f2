package map.stubs;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ca;

/**
 * Client proxy for the camera update factory delegate interface.
 */
public final class CameraUpdateFactoryProxy extends ca {

    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 4);
    }
}
