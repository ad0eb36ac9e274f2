/*
 * Receives the result of a Dexter single-permission request for the map screen. A grant sets
 * mapEnabled on the activity. A denial opens this app's system settings page in a new task, where
 * the permission can be granted. When a rationale is due, the request simply continues without
 * showing one.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.jalvavel.cheapfueluk.MapViewActivity;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class MapPermissionListener implements PermissionListener {
    public final MapViewActivity activity;

    public MapPermissionListener(final MapViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionGranted(final PermissionGrantedResponse response) {
        activity.mapEnabled = true;
    }

    @Override
    public final void onPermissionDenied(final PermissionDeniedResponse response) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package scheme with this app's package name points the settings screen at this app's
        // own details page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), ""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(final PermissionRequest permission, final PermissionToken token) {
        token.continuePermissionRequest();
    }

}
