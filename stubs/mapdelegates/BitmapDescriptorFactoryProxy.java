// Stand-in for the Google Maps Android API / Play services runtime: the icon factory delegate's client proxy.
package mapdelegates;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ca;

public final class BitmapDescriptorFactoryProxy extends ca implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 4);
    }
}
