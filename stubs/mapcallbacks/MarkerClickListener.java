// Stand-in for the Google Maps Android API / Play services runtime: the marker click listener binder (setOnMarkerClickListener, 30).
package mapcallbacks;

import common.DialogHost;
import map.stubs.MarkerClickStub;

public final class MarkerClickListener extends MarkerClickStub {
    public final DialogHost listener;

    public MarkerClickListener(DialogHost listener) {
        this.listener = listener;
    }
}
