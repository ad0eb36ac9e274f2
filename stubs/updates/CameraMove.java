// Stand-in for the Google Maps Android API / Play services runtime: a camera update (CameraUpdate).
package updates;

import wrappers.ObjectWrapper;

public final class CameraMove {
    public final ObjectWrapper wrapped;

    public CameraMove(ObjectWrapper wrapped) {
        this.wrapped = wrapped;
    }
}
