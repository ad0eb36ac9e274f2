// Stand-in for the Google Maps Android API / Play services runtime: a map fragment's delegate.
package maps;

import binderbase.BaseProxy;

public final class MapDelegate {
    public final BaseProxy remote;

    public MapDelegate(BaseProxy remote) {
        this.remote = remote;
    }
}
