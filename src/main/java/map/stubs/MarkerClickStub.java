/*
 * Handles a marker tap by resolving the marker binder and matching its position against the
 * activity's fuel stations to set the current station. It then opens a dialog whose option list
 * and both buttons all act through the DialogHost held by the click listener. It replies with no
 * exception and a false result, so the default click behaviour still runs.
 */
package map.stubs;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.jalvavel.cheapfueluk.MapViewActivity;
import com.jalvavel.cheapfueluk.R;
import com.jalvavel.cheapfueluk.model.FuelStation;

import adapters.NavigationOptionsAdapter;
import binderbase.BinderStub;
import checks.Checks;
import common.DialogHost;
import app.listeners.NavigationAppDialogListener;
import mapcallbacks.MarkerClickListener;
import mapdelegates.MarkerDelegate;
import mapdelegates.MarkerDelegateProxy;
import strings.StringUtil;

// Binder stub for IOnMarkerClickListener (transaction 1): shows a navigation options dialog for the clicked marker.
public abstract class MarkerClickStub extends BinderStub {
    public MarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 2);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Codes other than 1 are not handled, and the parcel stays unread.
        if (code != 1) return false;
        MarkerDelegate iface;
        final IBinder argBinder = data.readStrongBinder();
        if (argBinder == null) {
            iface = null;
        } else {
            IInterface local = argBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            // An in-process MarkerDelegate is used directly, any other binder is wrapped in a new
            // proxy, and a null binder stays null.
            iface = local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegateProxy(argBinder);
        }
        int dataAvail = data.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(StringUtil.concat("Parcel data not fully consumed, unread size: ", dataAvail));
        }
        MarkerClickListener clickListener = (MarkerClickListener) this;
        // iface is null when the binder argument was null, so this check comes before getPosition
        // is called.
        Checks.checkNotNull(iface);
        // The station at the tapped marker's position becomes the navigation target.
        MapViewActivity mapActivity = (MapViewActivity) clickListener.listener.target;
        LatLng tapped = iface.getPosition();
        // Positions are compared with LatLng equality on the exact coordinates. If several
        // stations match, the last one wins; if none matches, station keeps its previous value,
        // such as the last station set while the markers were added.
        for (FuelStation st : mapActivity.priceResponse.getFuelStationList()) {
            if (tapped.equals(new LatLng(st.getLatitude(), st.getLongitude()))) mapActivity.station = st;
        }
        DialogHost listenerHolder = clickListener.listener;

        // The dialog's context is the activity held by the listener's DialogHost, the same host
        // passed to the adapter and to both button listeners.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((MapViewActivity) listenerHolder.target);
        dialogBuilder.setTitle("Navigation Options:");
        dialogBuilder.setIcon(R.drawable.ic_navigation_black);
        String[] navOpts = new String[]{"Google Maps"};
        NavigationOptionsAdapter optionsAdapter = new NavigationOptionsAdapter(listenerHolder, navOpts);
        // Passing -1 leaves no option checked when the dialog opens.
        dialogBuilder.setSingleChoiceItems(navOpts, -1, optionsAdapter);
        // The two button listeners differ only in the int passed along with the shared host.
        NavigationAppDialogListener yesListener = new NavigationAppDialogListener(listenerHolder, 0);
        dialogBuilder.setPositiveButton("Yes", yesListener);
        NavigationAppDialogListener cancelListener = new NavigationAppDialogListener(listenerHolder, 1);
        dialogBuilder.setNegativeButton("Cancel", cancelListener);
        dialogBuilder.create().show();
        reply.writeNoException();
        reply.writeInt(0);   // false: the default marker click behaviour still runs
        return true;
    }
}
