package map.stubs;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ca;

/**
 * Client proxy for the map fragment delegate interface.
 */
public final class MapFragmentProxy extends ca {

    public MapFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 4);
    }
}
