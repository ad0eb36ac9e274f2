// Stand-in for the Google Maps Android API / Play services runtime: the camera update factory (CameraUpdateFactory).
package camera;

import binderbase.BaseProxy;

public final class CameraUpdates {
    // Set when a map is created.
    public static BaseProxy delegate;
}
