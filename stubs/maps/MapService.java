// Stand-in for the Google Maps Android API / Play services runtime: the map renderer service, in
// process. Each delegate is a local binder answering the codes the app sends; nothing is drawn,
// the camera and markers are recorded here for a test to read.
package maps;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapdelegates.ParcelHelper;
import wrappers.ObjectWrapper;
import wrappers.ObjectWrapperStub;

public final class MapService {
    static final String[] DESCRIPTORS = {
            "com.google.android.gms.maps.internal.IMapFragmentDelegate",
            "com.google.android.gms.maps.internal.IGoogleMapDelegate",
            "com.google.android.gms.maps.internal.IUiSettingsDelegate",
            "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate",
            "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate"};

    // The service of the newest map fragment.
    public static MapService last;

    public LatLng target;
    public float zoom;
    public final List<Marker> markers = new ArrayList<>();
    public IBinder clickListener;

    // A delegate binder: kind 0 map fragment, 1 map, 2 UI settings, 3 camera factory, 4 icon factory.
    public IBinder binder(int kind) {
        return new Delegate(kind);
    }

    // Taps a marker (index in adding order) through the registered listener; when the listener
    // does not consume it, the default behaviour centres the camera on the marker.
    public boolean clickMarker(int index) throws RemoteException {
        Marker marker = markers.get(index);
        Parcel reply = call(clickListener, "com.google.android.gms.maps.internal.IOnMarkerClickListener", marker);
        boolean handled = reply.readInt() != 0;
        reply.recycle();
        if (!handled) target = marker.position;
        return handled;
    }

    // Transaction 1 to an app listener, with one binder argument.
    static Parcel call(IBinder listener, String descriptor, IBinder arg) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(arg);
        listener.transact(1, data, reply, 0);
        data.recycle();
        reply.readException();
        return reply;
    }

    static Object unwrap(IBinder binder) {
        ObjectWrapper wrapper = ObjectWrapperStub.asInterface(binder);
        return wrapper == null ? null : ((ObjectWrapperStub) wrapper).value;
    }

    // One added marker; its binder is the marker delegate (getPosition, 4).
    public static final class Marker extends Binder {
        public LatLng position;
        public String title, snippet;
        public Float hue;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 4) return super.onTransact(code, data, reply, flags);
            data.enforceInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            reply.writeNoException();
            ParcelHelper.writeParcelable(reply, position);
            return true;
        }
    }

    final class Delegate extends Binder {
        final int kind;

        Delegate(int kind) {
            this.kind = kind;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
            data.enforceInterface(DESCRIPTORS[kind]);
            reply.writeNoException();
            switch (kind * 100 + code) {
                case 12: // getMapAsync: the callback gets the map once this call has returned
                    IBinder callback = data.readStrongBinder();
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            call(callback, "com.google.android.gms.maps.internal.IOnMapReadyCallback",
                                    new Delegate(1)).recycle();
                        } catch (RemoteException e) {
                            throw new RuntimeException(e);
                        }
                    });
                    break;
                case 104: // moveCamera
                    double[] move = (double[]) unwrap(data.readStrongBinder());
                    target = new LatLng(move[0], move[1]);
                    zoom = (float) move[2];
                    break;
                case 111: // addMarker
                    Marker marker = new Marker();
                    data.readInt(); // the options' presence flag
                    marker.position = ParcelHelper.readLatLng(data);
                    marker.title = data.readString();
                    marker.snippet = data.readString();
                    marker.hue = (Float) unwrap(data.readStrongBinder());
                    data.readInt(); // draggable
                    markers.add(marker);
                    reply.writeStrongBinder(marker);
                    break;
                case 122: // setMyLocationEnabled
                    // The flag is read and dropped; no my-location layer is shown, unlike the real
                    // map.
                    data.readInt();
                    break;
                case 125: // getUiSettings
                    reply.writeStrongBinder(new Delegate(2));
                    break;
                case 130: // setOnMarkerClickListener
                    clickListener = data.readStrongBinder();
                    break;
                case 201: // setZoomControlsEnabled
                    // The flag is read and dropped; no zoom controls appear, unlike the real map.
                    data.readInt();
                    break;
                case 309: // newLatLngZoom
                    LatLng at = ParcelHelper.readLatLng(data);
                    reply.writeStrongBinder(new ObjectWrapperStub(new double[]{at.latitude, at.longitude, data.readFloat()}));
                    break;
                case 405: // defaultMarker(hue)
                    reply.writeStrongBinder(new ObjectWrapperStub(data.readFloat()));
                    break;
                default:
                    // Any other code is refused here, while the real delegates implement many more
                    // calls.
                    return false;
            }
            return true;
        }
    }
}
