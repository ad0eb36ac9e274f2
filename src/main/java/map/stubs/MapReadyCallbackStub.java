/*
 * Handles the map-ready callback in a fixed order. It unpacks the incoming map binder and stores a
 * GoogleMap wrapper on the activity. It then drives the map through a series of binder
 * transactions: a flag on the map, a flag on its cached UI settings, a camera update built from
 * the response coordinates and the activity zoom, and one marker per station. The activity's map,
 * location and station fields are shared state that later steps and the marker click handler read
 * back. Each RemoteException is rethrown unchecked, so a failed call aborts the remaining steps.
 */
package map.stubs;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.jalvavel.cheapfueluk.MapViewActivity;
import com.jalvavel.cheapfueluk.model.FuelStation;

import binderbase.BaseProxy;
import binderbase.BinderStub;
import camera.CameraUpdates;
import checks.Checks;
import common.DialogHost;
import common.MarkerIcon;
import icons.IconFactory;
import mapcallbacks.MapReadyListener;
import mapcallbacks.MarkerClickListener;
import mapdelegates.BitmapDescriptorFactoryDelegate;
import mapdelegates.BitmapDescriptorFactoryProxy;
import mapdelegates.ParcelHelper;
import markers.MarkerSpec;
import strings.StringUtil;
import updates.CameraMove;
import wrappers.ObjectWrapper;
import wrappers.ObjectWrapperStub;

// Binder stub for IOnMapReadyCallback (transaction 1): sets up the map, centres it on the
// searched location and adds a marker for every fuel station.
public abstract class MapReadyCallbackStub extends BinderStub {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 2);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Only transaction 1 is handled; any other code returns false before the parcel is read.
        if (code != 1) return false;
        GoogleMapProxy iface;
        final IBinder argBinder = data.readStrongBinder();
        if (argBinder == null) {
            iface = null;
        } else {
            // An in-process binder that already is a GoogleMapProxy is reused, and any other
            // binder gets a new proxy; a null binder leaves iface null, and that null is passed to
            // GoogleMap unchanged.
            IInterface local = argBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            iface = local instanceof GoogleMapProxy ? (GoogleMapProxy) local : new GoogleMapProxy(argBinder);
        }
        int dataAvail = data.dataAvail();
        // The callback carries exactly one binder argument, so leftover bytes mean the parcel does
        // not match this layout, and the call is rejected before any map work.
        if (dataAvail > 0) {
            throw new BadParcelableException(StringUtil.concat("Parcel data not fully consumed, unread size: ", dataAvail));
        }
        // These casts assume this stub is a MapReadyListener whose callback is a MapViewActivity;
        // any other subclass fails here with ClassCastException.
        MapReadyListener holderRef = (MapReadyListener) this;
        GoogleMap googleMapCtrl = new GoogleMap(iface);
        MapViewActivity activityRef = (MapViewActivity) holderRef.callback;
        // The map is stored on the activity first, because every later step and the marker click
        // handler read it back from there.
        activityRef.map = googleMapCtrl;
        try {
            BaseProxy mapDelegate = googleMapCtrl.delegate;
            // Sends transaction 22 with the single int 1 as its argument; here and in each later
            // call, RemoteException becomes RuntimeRemoteException, so a failure stops the
            // callback partway through.
            Parcel myLocationRequest = mapDelegate.obtainAndWriteInterfaceToken();
            myLocationRequest.writeInt(1);
            mapDelegate.transactAndReadExceptionReturnVoid(myLocationRequest, 22);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        GoogleMap settingsMap = activityRef.map;
        DialogHost uiSettingsHolder;
        try {
            // The UI settings proxy is fetched once and cached in the controller's uiSettings field;
            // later calls reuse it.
            if (settingsMap.uiSettings == null) {
                BaseProxy settingsMapDelegate = settingsMap.delegate;
                Parcel settingsReply = settingsMapDelegate.transactAndReadException(settingsMapDelegate.obtainAndWriteInterfaceToken(), 25);  // uiSettings()
                IBinder uiBinder = settingsReply.readStrongBinder();
                UiSettingsProxy uiProxy = null;
                if (uiBinder != null) {
                    IInterface localUiSettings = uiBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    uiProxy = (localUiSettings instanceof UiSettingsProxy) ? (UiSettingsProxy) localUiSettings : new UiSettingsProxy(uiBinder);
                }
                settingsReply.recycle();
                settingsMap.uiSettings = new DialogHost(10, uiProxy);
            }
            uiSettingsHolder = (DialogHost) settingsMap.uiSettings;
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {
            // Sends transaction 1 with int 1 to the cached UI settings proxy; if the uiSettings
            // call returned a null binder, the target is null and this call throws.
            UiSettingsProxy uiSettingsDelegate = (UiSettingsProxy) uiSettingsHolder.target;
            Parcel zoomControlsRequest = uiSettingsDelegate.obtainAndWriteInterfaceToken();
            zoomControlsRequest.writeInt(1);
            uiSettingsDelegate.transactAndReadExceptionReturnVoid(zoomControlsRequest, 1);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        Log.i("Map", "FuelPriceResponse: " + activityRef.priceResponse);
        // Both coordinates come from the price response; the point is kept in the activity's
        // location field, so the postcode marker below uses the same position.
        double postLat = activityRef.priceResponse.getLatitude();
        double postLng = activityRef.priceResponse.getLongitude();
        LatLng ownLoc = activityRef.location = new LatLng(postLat, postLng);
        float zoom = activityRef.mapZoom;
        CameraMove zoomUpdate;
        try {
            BaseProxy factory = CameraUpdates.delegate;
            // CameraUpdates.delegate must be set before this callback runs; the check rejects an
            // unset factory before any parcel is built.
            Checks.checkNotNull(factory, "CameraUpdateFactory is not initialized");
            Parcel factoryRequest = factory.obtainAndWriteInterfaceToken();
            // Transaction 9 takes the LatLng followed by the zoom float, in that order, and
            // replies with a binder that is wrapped as the camera update.
            ParcelHelper.writeParcelable(factoryRequest, ownLoc);
            factoryRequest.writeFloat(zoom);
            Parcel factoryReply = factory.transactAndReadException(factoryRequest, 9);
            ObjectWrapper updateWrap = ObjectWrapperStub.asInterface(factoryReply.readStrongBinder());
            factoryReply.recycle();
            zoomUpdate = new CameraMove(updateWrap);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        GoogleMap cameraMap = activityRef.map;
        try {
            BaseProxy cameraMapDelegate = cameraMap.delegate;
            // The wrapper returned by the factory is sent back unchanged as the move argument, so
            // the map receives the update it created itself.
            ObjectWrapper cameraUpdateWrapper = zoomUpdate.wrapped;
            Parcel moveCameraRequest = cameraMapDelegate.obtainAndWriteInterfaceToken();
            ParcelHelper.writeStrongInterface(moveCameraRequest, cameraUpdateWrapper);
            cameraMapDelegate.transactAndReadExceptionReturnVoid(moveCameraRequest, 4);  // moveCamera
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        GoogleMap markerMap = activityRef.map;
        // The first marker marks the searched point and is titled with the response's postcode.
        MarkerSpec markerOpts = new MarkerSpec();
        LatLng postcodeLoc = activityRef.location;
        if (postcodeLoc == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        markerOpts.position = postcodeLoc;
        markerOpts.title = activityRef.priceResponse.getPostcode();
        markerOpts.snippet = "Your Chosen Location";
        markerMap.addMarker(markerOpts);   // addMarker(p0)  — postcode marker
        // One MarkerSpec instance is reused for every station; each pass sets position, title,
        // snippet, draggable and icon before addMarker.
        MarkerSpec markerOpts2 = new MarkerSpec();
        // With zero stations the loop is skipped, so no marker click listener is registered.
        int fuelSize = activityRef.priceResponse.getFuelStationCount();
        for (int idx = 0; idx < fuelSize; idx++) {
            // getFuelStationCount must not exceed the list size, or get throws; station is
            // overwritten each pass and holds the last station once the loop ends.
            activityRef.station = (FuelStation) activityRef.priceResponse.getFuelStationList().get(idx);
            LatLng stLatLng = new LatLng(
                    activityRef.station.getLatitude(),
                    activityRef.station.getLongitude()
            );
            Log.i("MapViewActivity", "Fuel Station: " + activityRef.station);
            // A fuel type is added only when the station flags it and its price is non-null; a
            // station with only unleaded 135.9 and diesel 142.9 yields "U: 135.9, D: 142.9, ".
            String stPriceStr = "";
            if (activityRef.station.getHasUnleaded()
                    && activityRef.station.getUnleadedPrice() != null) {
                stPriceStr += "U: " + activityRef.station.getUnleadedPrice().toString() + ", ";
            }
            if (activityRef.station.getHasDiesel()
                    && activityRef.station.getDieselPrice() != null) {
                stPriceStr += "D: " + activityRef.station.getDieselPrice().toString() + ", ";
            }
            if (activityRef.station.getHasSuperUnleaded()
                    && activityRef.station.getSuperUnleadedPrice() != null) {
                stPriceStr += "SU: " + activityRef.station.getSuperUnleadedPrice().toString() + ", ";
            }
            if (activityRef.station.getHasPremiumDiesel()
                    && activityRef.station.getPremiumDieselPrice() != null) {
                // Premium diesel is the last entry, so it gets no trailing separator.
                stPriceStr += "PD: " + activityRef.station.getPremiumDieselPrice().toString();
            }

            markerOpts2.position = stLatLng;
            markerOpts2.title = activityRef.station.getBrandName();
            markerOpts2.snippet = stPriceStr;
            markerOpts2.draggable = true;
            // default marker icon tinted with hue 210
            MarkerIcon stationIcon;
            try {
                // IconFactory.delegate must be initialized first; transaction 5 takes one float
                // and replies with a binder wrapped as the icon, and a new icon is requested for
                // every station.
                BitmapDescriptorFactoryDelegate iconDelegate = IconFactory.delegate;
                Checks.checkNotNull(iconDelegate, "IBitmapDescriptorFactory is not initialized");
                BitmapDescriptorFactoryProxy iconFactory = (BitmapDescriptorFactoryProxy) iconDelegate;
                Parcel iconRequest = iconFactory.obtainAndWriteInterfaceToken();
                iconRequest.writeFloat(210.0F);
                Parcel iconReply = iconFactory.transactAndReadException(iconRequest, 5);
                ObjectWrapper iconWrap = ObjectWrapperStub.asInterface(iconReply.readStrongBinder());
                iconReply.recycle();
                stationIcon = new MarkerIcon(iconWrap);
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
            markerOpts2.icon = stationIcon;
            activityRef.map.addMarker(markerOpts2);

            markerMap = activityRef.map;
            // Each pass builds a new DialogHost around the activity, which the click stub later
            // reads back as its target.
            DialogHost clickHost = new DialogHost(14, activityRef);
            try {
                BaseProxy listenerMapDelegate = markerMap.delegate;
                MarkerClickListener clickListener = new MarkerClickListener(clickHost);
                Parcel listenerRequest = listenerMapDelegate.obtainAndWriteInterfaceToken();
                ParcelHelper.writeStrongInterface(listenerRequest, clickListener);
                // The click listener is registered again on every pass, so the listener from the
                // last pass is the one that stays; it takes the station from the tapped marker.
                listenerMapDelegate.transactAndReadExceptionReturnVoid(listenerRequest, 30);  // setOnMarkerClickListener(p0)
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }
        // This line is reached only after every step succeeds; any exception thrown earlier skips
        // the reply.
        reply.writeNoException();
        return true;
    }
}
