// Stand-in for the Google Maps Android API / Play services runtime: the icon factory delegate interface.
package mapdelegates;

import android.os.IInterface;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
}
