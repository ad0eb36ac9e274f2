// Stand-in for the Google Maps Android API / Play services runtime: the map wrapper (GoogleMap);
// kind 6 is AndroidX's input content info before API 25 (used by app.slice.TaggedHolder).
package androidx.activity.result;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import binderbase.BaseProxy;
import mapdelegates.ParcelHelper;
import markers.MarkerSpec;

public final class d_2 {
    // The map delegate proxy, and the cached UI settings holder.
    public BaseProxy m;
    public Object o;

    public d_2(BaseProxy m) {
        this.m = m;
    }

    public d_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }

    // addMarker (11).
    public final void g(MarkerSpec spec) {
        try {
            Parcel data = m.obtainAndWriteInterfaceToken();
            ParcelHelper.writeParcelable(data, spec);
            m.transactAndReadExceptionReturnVoid(data, 11);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
