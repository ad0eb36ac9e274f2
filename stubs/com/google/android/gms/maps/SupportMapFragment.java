// Stand-in for the Google Maps Android API / Play services runtime: the map fragment. The map is drawn by nothing; its
// delegates are binders of the in-process maps.MapService.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import camera.CameraUpdates;
import icons.IconFactory;
import map.stubs.CameraUpdateFactoryProxy;
import map.stubs.MapFragmentProxy;
import mapdelegates.BitmapDescriptorFactoryProxy;
import maps.MapDelegate;
import maps.MapFragmentState;
import maps.MapReadyCallback;
import maps.MapReadyCallbackWrapper;
import maps.MapService;
import parcels.ParcelWriter;

public class SupportMapFragment extends Fragment {
    public final MapFragmentState fragmentState = new MapFragmentState();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MapService service = MapService.last = new MapService();
        CameraUpdates.delegate = new CameraUpdateFactoryProxy(service.binder(3));
        IconFactory.delegate = new BitmapDescriptorFactoryProxy(service.binder(4));
        fragmentState.delegate = new MapDelegate(new MapFragmentProxy(service.binder(0)));
        // Callbacks queued before the map existed are registered now (getMapAsync, 12).
        try {
            for (MapReadyCallback callback : fragmentState.pendingCallbacks) {
                Parcel data = fragmentState.delegate.remote.obtainAndWriteInterfaceToken();
                ParcelWriter.writeBinder(data, new MapReadyCallbackWrapper(callback));
                fragmentState.delegate.remote.transactAndReadExceptionReturnVoid(data, 12);
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        fragmentState.pendingCallbacks.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns an empty FrameLayout that ignores the container and saved state, unlike the Maps
        // SDK's SupportMapFragment, whose view holds the rendered map.
        return new FrameLayout(inflater.getContext());
    }
}
