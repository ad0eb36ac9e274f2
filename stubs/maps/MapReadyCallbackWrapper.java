// Stand-in for the Google Maps Android API / Play services runtime: the binder handed to getMapAsync (12).
package maps;

import mapcallbacks.MapReadyListener;

public final class MapReadyCallbackWrapper extends MapReadyListener {
    public MapReadyCallbackWrapper(MapReadyCallback callback) {
        super(callback);
    }
}
