package map.stubs;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ca;

/**
 * Client proxy for the map delegate that receives marker and camera calls.
 */
public final class GoogleMapProxy extends ca {

    public GoogleMapProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
    }
}
