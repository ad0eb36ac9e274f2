/*
 * Handles the buttons of a navigation-app choice dialog. Type 0 reads mapTitle from the
 * MapViewActivity held by the host. One title only shows a toast, the other starts turn-by-turn
 * navigation to the selected station's coordinates in the maps app, and any other title does
 * nothing. Any other type cancels the dialog.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.jalvavel.cheapfueluk.MapViewActivity;

import common.DialogHost;

public final class NavigationAppDialogListener implements DialogInterface.OnClickListener {
    public final int type;

    public final DialogHost host;

    public NavigationAppDialogListener(final DialogHost host, final int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        switch (type) {
            case 0:
                // host.target must be a MapViewActivity for type 0, or this cast throws.
                MapViewActivity activity = (MapViewActivity) host.target;
                // A switch on a String compares with equals, so the title must match exactly,
                // including case, and a null title throws NullPointerException.
                switch (activity.mapTitle) {
                    case "Wazes":
                        String message = "Team is working to integrate other Map Options.";
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        break;
                    case "Google Maps":
                        // For example, a station at latitude 51.5 and longitude -0.12 gives a URI
                        // ending in q=51.5,-0.12, with latitude first.
                        String uri = "google.navigation:q=" + activity.station.getLatitude().toString() + "," + activity.station.getLongitude().toString();
                        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        // With the package set, the intent goes only to that app; if it is not
                        // installed, startActivity throws ActivityNotFoundException.
                        navigation.setPackage("com.google.android.apps.maps");
                        activity.startActivity(navigation);
                        break;
                    default:
                        break;
                }
                break;
            default:
                dialog.cancel();
                break;
        }
    }

}
