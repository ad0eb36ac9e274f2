/*
 * Checks the in-app review prompt started by the star menu item on Home, with the last launch date
 * kept in default shared preferences under "ReviewLaunchedOn". When the static ReviewClient.store
 * holds a ServiceClient, the star starts the Play Core dialog wrapper, and the date is stored only
 * after the store result comes back. When it is null, Home and the map screen only log that the
 * review failed to start. The flow starts with no stored date or with one 31 days old, but not at
 * 30 days or with an unparsable date.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.jalvavel.cheapfueluk.model.FuelPriceResponse;
import com.jalvavel.cheapfueluk.model.Helper;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import review.ReviewClient;
import service.ServiceClient;

@RunWith(RobolectricTestRunner.class)
public class ReviewPromptTest {

    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @After
    public void noStore() {
        // The slot is static, so it is reset after each test to keep one test's store from
        // reaching the next.
        ReviewClient.store = null;
    }

    /** Opens Home with the given stored launch date and taps the star. */
    private HomeActivity tapStar(String launchedOn) {
        // commit writes synchronously so the activity built next reads the new value; putString
        // with null removes the key.
        prefs.edit().putString("ReviewLaunchedOn", launchedOn).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.starRate);
        Screens.idle();
        return home;
    }

    private static String daysAgo(int days) {
        // 86_400_000 ms is one day, and the long literal keeps days times millis from overflowing
        // an int.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86_400_000L));
    }

    @Test
    public void starLaunchesReviewFlowAndStoresLaunchDateWhenItEnds() {
        ReviewClient.store = new ServiceClient(RuntimeEnvironment.getApplication());
        HomeActivity home = tapStar(null);
        Intent flow = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
        assertNull(prefs.getString("ReviewLaunchedOn", null));

        Activity wrapper = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, flow).setup().get();
        Intent store = shadowOf(wrapper).getNextStartedActivityForResult().intent;
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        // Returning RESULT_OK to the wrapper ends the flow: the stored date then lies zero days
        // from now and the wrapper finishes.
        shadowOf(wrapper).receiveResult(store, Activity.RESULT_OK, null);
        Screens.idle();
        String stored = prefs.getString("ReviewLaunchedOn", null);
        assertEquals(0, new Helper(stored).findDifferenceInDays());
        assertTrue(wrapper.isFinishing());
    }

    @Test
    public void noStoreLogsFailureOnHomeAndMap() {
        HomeActivity home = tapStar(null);
        assertNull(Screens.nextScreen(home));
        assertTrue(ShadowLog.getLogsForTag("HomeActivity").stream().anyMatch(l -> l.msg.equals("Review Failed to Start")));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapViewActivity.class)
                .putExtra("FuelPriceResponse", new FuelPriceResponse());
        // The map screen tries the review during setup on its own, given an empty
        // FuelPriceResponse, and logs the same failure under its tag.
        Robolectric.buildActivity(MapViewActivity.class, intent).setup();
        Screens.idle();
        assertTrue(ShadowLog.getLogsForTag("MapViewActivity").stream().anyMatch(l -> l.msg.equals("Review Failed to Start")));
    }

    @Test
    public void flowLaunchesOnlyWhenStoredDateIs31DaysOld() {
        ReviewClient.store = new ServiceClient(RuntimeEnvironment.getApplication());
        // A date 30 days old is too recent and a text that is not a date starts nothing; at 31
        // days the flow starts.
        assertNull(Screens.nextScreen(tapStar(daysAgo(30))));
        assertNull(Screens.nextScreen(tapStar("not a date")));
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), Screens.nextScreen(tapStar(daysAgo(31))));
    }
}
