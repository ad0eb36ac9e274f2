// Stand-in for the Google Maps Android API / Play services runtime: a map fragment's delegate.
package maps;

import com.google.android.gms.internal.ads.ca;

public final class MapDelegate {
    public final ca remote;

    public MapDelegate(ca remote) {
        this.remote = remote;
    }
}
