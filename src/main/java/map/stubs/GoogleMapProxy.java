/*
 * Binder proxy tagged with the IGoogleMapDelegate descriptor; MapReadyCallbackStub wraps incoming
 * map binders in it.
 */
package map.stubs;

import android.os.IBinder;

import binderbase.BaseProxy;

public final class GoogleMapProxy extends BaseProxy {

    public GoogleMapProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
    }
}
