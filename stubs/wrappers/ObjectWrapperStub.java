// Stand-in for the Google Maps Android API / Play services runtime: the in-process binder holding a wrapped object.
package wrappers;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapperStub extends Binder implements ObjectWrapper {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    public final Object value;

    public ObjectWrapperStub(Object value) {
        this.value = value;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    // Objects are only wrapped in this process, so the local interface is the wrapper.
    public static ObjectWrapper asInterface(IBinder binder) {
        return binder == null ? null : (ObjectWrapper) binder.queryLocalInterface(DESCRIPTOR);
    }
}
