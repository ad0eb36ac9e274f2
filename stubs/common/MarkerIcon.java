// Stand-in for the Google Maps Android API / Play services runtime: a marker icon (BitmapDescriptor).
package common;

import wrappers.ObjectWrapper;

public final class MarkerIcon {
    public final ObjectWrapper wrapped;

    public MarkerIcon(ObjectWrapper wrapped) {
        this.wrapped = wrapped;
    }
}
