// Stand-in for the Google Maps Android API / Play services runtime: a marker delegate's client proxy.
package mapdelegates;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import binderbase.BaseProxy;

public final class MarkerDelegateProxy extends BaseProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4);
    }

    @Override
    public LatLng getPosition() {
        try {
            Parcel reply = transactAndReadException(obtainAndWriteInterfaceToken(), 4);
            LatLng position = ParcelHelper.readLatLng(reply);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
