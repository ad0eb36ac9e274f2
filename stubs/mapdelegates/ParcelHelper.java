// Stand-in for the Google Maps Android API / Play services runtime: parcel helpers of the maps client.
package mapdelegates;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class ParcelHelper {
    // A presence flag, then the value's own fields.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static LatLng readLatLng(Parcel parcel) {
        return parcel.readInt() == 0 ? null : new LatLng(parcel.readDouble(), parcel.readDouble());
    }
}
