// Stand-in for the Google Maps Android API / Play services runtime: a marker's delegate interface.
package mapdelegates;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate extends IInterface {
    LatLng getPosition();
}
