// Stand-in for the Google Maps Android API / Play services runtime: a map fragment's delegate and the callbacks waiting for it.
package maps;

import java.util.ArrayList;
import java.util.List;

public final class MapFragmentState {
    public MapDelegate delegate;
    public final List<MapReadyCallback> pendingCallbacks = new ArrayList<>();
}
