/*
 * Tests MapViewActivity with a fake MapService that keeps the last created map in a static field,
 * cleared after each test. open grants or denies fine location, builds a three-station
 * FuelPriceResponse from JSON and starts the activity with it as an extra. With permission, tests
 * check the camera, markers and snippets, and navigation through the marker dialog. Without it,
 * the camera stays unset and the permission flow ends in the app settings screen.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.jalvavel.cheapfueluk.model.FuelPriceResponse;
import com.karumi.dexter.DexterActivity;

import maps.MapService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MapViewActivityTest {
    static final String FINE = "android.permission.ACCESS_FINE_LOCATION";

    @After
    public void tearDown() {
        MapService.last = null;
    }

    // Opened as a Dashboard row opens it.
    static MapViewActivity open(boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // Permission state is set on the application before the activity is built, because setup
        // already checks it.
        if (granted) shadowOf(app).grantPermissions(FINE);
        else shadowOf(app).denyPermissions(FINE);
        // Gson's fromJson reads leniently, so single quotes are accepted. The third station has
        // only unleaded, with no diesel, super or premium prices, to test a partial snippet.
        FuelPriceResponse response = new Gson().fromJson("{'FuelStationCount':3,'postcode':'RG1 2AG',"
                + "'latitude':51.4545,'longitude':-0.9719,'FuelStationList':["
                + "{'BrandName':'Tesco','Latitude':51.4616,'Longitude':-0.9633,'HasUnleaded':true,'UnleadedPrice':1.459,"
                + "'HasDiesel':true,'DieselPrice':1.529,'HasSuperUnleaded':false,'HasPremiumDiesel':false},"
                + "{'BrandName':'Shell','Latitude':51.4596,'Longitude':-1.0032,'HasUnleaded':true,'UnleadedPrice':1.479,"
                + "'HasDiesel':true,'DieselPrice':1.549,'HasSuperUnleaded':true,'SuperUnleadedPrice':1.629,"
                + "'HasPremiumDiesel':true,'PremiumDieselPrice':1.689},"
                + "{'BrandName':'BP','Latitude':51.437,'Longitude':-0.9544,'HasUnleaded':true,'UnleadedPrice':1.469,"
                + "'HasDiesel':false,'HasSuperUnleaded':false,'HasPremiumDiesel':false}]}", FuelPriceResponse.class);
        Intent intent = new Intent(app, MapViewActivity.class).putExtra("FuelPriceResponse", response);
        MapViewActivity activity = Robolectric.buildActivity(MapViewActivity.class, intent).setup().get();
        Screens.idle();
        return activity;
    }

    @Test
    public void grantedMapShowsPostcodeAndStationsAndBackCloses() {
        MapViewActivity activity = open(true);
        MapService map = MapService.last;
        // The camera must target the postcode's own coordinates at zoom 11.
        assertEquals(new LatLng(51.4545, -0.9719), map.target);
        assertEquals(11f, map.zoom, 0f);
        // There is one marker for the postcode, placed first, plus one per station, so station i
        // is marker i+1 and index 2 is the second station.
        assertEquals(4, map.markers.size());
        assertEquals("RG1 2AG", map.markers.get(0).title);
        MapService.Marker shell = map.markers.get(2);
        assertEquals(new LatLng(51.4596, -1.0032), shell.position);
        assertEquals("Shell", shell.title);
        // The snippet lists each available fuel as label and price joined by ", ". A station with
        // only unleaded keeps the trailing separator, giving "U: 1.469, ".
        assertEquals("U: 1.479, D: 1.549, SU: 1.629, PD: 1.689", shell.snippet);
        assertEquals("U: 1.469, ", map.markers.get(3).snippet);
        assertEquals(210f, shell.hue, 0f);
        activity.findViewById(R.id.backArrow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappedStationIsNavigatedToAndCancelCloses() throws Exception {
        MapViewActivity activity = open(true);
        // Marker 1 is the first station. Choosing the first option and then the positive button
        // must start a navigation intent to its coordinates, aimed at the maps package.
        MapService.last.clickMarker(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Navigation Options:", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Google Maps", dialog.getListView().getAdapter().getItem(0));
        shadowOf(dialog.getListView()).performItemClick(0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Intent nav = shadowOf(activity).getNextStartedActivity();
        assertEquals("google.navigation:q=51.4616,-0.9633", nav.getDataString());
        assertEquals("com.google.android.apps.maps", nav.getPackage());

        // The negative button closes the dialog without starting anything.
        MapService.last.clickMarker(3);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionOpensAppSettings() {
        MapViewActivity activity = open(false);
        // Without permission, the camera target is never set.
        assertEquals(null, MapService.last.target);
        Intent ask = shadowOf(activity).getNextStartedActivity();
        // Dexter asks for permission through its own activity; the test runs it and answers the
        // request as denied.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        int code = shadowOf(dexter).getLastRequestedPermission().requestCode;
        dexter.onRequestPermissionsResult(code, new String[]{FINE}, new int[]{PackageManager.PERMISSION_DENIED});
        Screens.idle();
        // The denial must open this app's details settings and finish the Dexter activity.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertTrue(dexter.isFinishing());
    }
}
