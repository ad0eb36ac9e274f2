// Stand-in for the Google Maps Android API / Play services runtime: marker options (MarkerOptions).
package markers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import common.MarkerIcon;
import mapdelegates.ParcelHelper;

public final class MarkerSpec implements Parcelable {
    public LatLng position;
    public String title, snippet;
    public MarkerIcon icon;
    public boolean draggable;

    // Read back in this order by maps.MapService (addMarker, 11).
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeParcelable(dest, position);
        dest.writeString(title);
        dest.writeString(snippet);
        ParcelHelper.writeStrongInterface(dest, icon == null ? null : icon.wrapped);
        dest.writeInt(draggable ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
