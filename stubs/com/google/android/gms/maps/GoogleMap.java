// Stand-in for the Google Maps Android API / Play services runtime: the map wrapper (GoogleMap);
// kind 6 is AndroidX's input content info before API 25 (used by app.slice.TaggedHolder).
package com.google.android.gms.maps;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import binderbase.BaseProxy;
import mapdelegates.ParcelHelper;
import markers.MarkerSpec;

public final class GoogleMap {
    // The map delegate proxy, and the cached UI settings holder.
    public BaseProxy delegate;
    public Object uiSettings;

    public GoogleMap(BaseProxy delegate) {
        this.delegate = delegate;
    }

    public GoogleMap(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }

    // addMarker (11).
    public final void addMarker(MarkerSpec spec) {
        // Unlike the Maps API's addMarker, returns no Marker.
        try {
            Parcel data = delegate.obtainAndWriteInterfaceToken();
            ParcelHelper.writeParcelable(data, spec);
            delegate.transactAndReadExceptionReturnVoid(data, 11);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
