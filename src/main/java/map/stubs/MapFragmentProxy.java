/*
 * Binder proxy that passes an IBinder and the IMapFragmentDelegate interface descriptor to
 * BaseProxy.
 */
package map.stubs;

import android.os.IBinder;

import binderbase.BaseProxy;

public final class MapFragmentProxy extends BaseProxy {

    public MapFragmentProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 4);
    }
}
