// Stand-in for the Google Maps Android API / Play services runtime: parcel writing helper.
package parcels;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
