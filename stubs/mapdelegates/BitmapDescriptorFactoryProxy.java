// Stand-in for the Google Maps Android API / Play services runtime: the icon factory delegate's client proxy.
package mapdelegates;

import android.os.IBinder;

import binderbase.BaseProxy;

public final class BitmapDescriptorFactoryProxy extends BaseProxy implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 4);
    }
}
