// Stand-in for the Google Maps Android API / Play services runtime: a binder-wrapped object.
package wrappers;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
