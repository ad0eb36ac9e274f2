// Stand-in for the Google Maps Android API / Play services runtime: the map-ready callback binder holding its target.
package mapcallbacks;

import map.stubs.MapReadyCallbackStub;
import maps.MapReadyCallback;

public class MapReadyListener extends MapReadyCallbackStub {
    public final MapReadyCallback callback;

    public MapReadyListener(MapReadyCallback callback) {
        this.callback = callback;
    }
}
