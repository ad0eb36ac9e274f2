// Stand-in for the Google Maps Android API / Play services runtime: the marker icon factory (BitmapDescriptorFactory).
package icons;

import mapdelegates.BitmapDescriptorFactoryDelegate;

public final class IconFactory {
    // Set when a map is created.
    public static BitmapDescriptorFactoryDelegate delegate;
}
