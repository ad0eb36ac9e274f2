/*
 * Opens the settings screen either logged in, with token, name, email and phone in default shared
 * preferences, or logged out. It compares the text read through Screens.texts with the account
 * block or the login prompt. One test goes through the logout dialog, cancelling once and then
 * continuing; the other taps each button and checks the screen it starts.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static ActivityController<SettingsActivity> open(boolean loggedIn) {
        if (loggedIn) {
            // A stored Token is what marks the user as logged in; its value "{}" is only compared
            // back later.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString("Token", "{}").putString("Name", "Ann").putString("Email", "ann@example.com")
                    .putString("Phone", "+447700900123").apply();
        }
        return Robolectric.buildActivity(SettingsActivity.class).setup();
    }

    private static String screen(Activity activity) {
        return Screens.texts(activity.findViewById(android.R.id.content));
    }

    @Test
    public void showsAccountAndLogsOut() {
        ActivityController<SettingsActivity> controller = open(true);
        SettingsActivity activity = controller.get();
        String shown = screen(activity);
        // Texts come one per line in view order, so this checks both the content and the order of
        // the account rows and the Logout button.
        assertTrue(shown, shown.contains("Name: Ann\nEmail: ann@example.com\nPhone: +447700900123\nLogout\n"));
        assertTrue(shown.contains("Current Version: 1.0"));

        activity.findViewById(R.id.settings_button).performClick();
        // Cancel closes the dialog and leaves the token in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertFalse(activity.logoutDialog.isShowing());
        assertEquals("{}", activity.preferences.getString("Token", null));

        activity.findViewById(R.id.settings_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_continue).performClick();
        Screens.idle();
        assertNull(activity.preferences.getString("Token", null));
        assertNull(activity.preferences.getString("Phone", null));
        shown = screen(controller.get());
        assertTrue(shown, shown.contains("You are not Logged In") && shown.contains("Login/Register"));
    }

    @Test
    public void buttonsOpenTheirScreensAndBack() {
        SettingsActivity activity = open(false).get();
        // The three empty lines come from empty text entries between the prompt and the button.
        assertTrue(screen(activity).contains("You are not Logged In\n\n\n\nLogin/Register\n"));
        // When logged out, the settings button leads to Login and the back arrow starts Home.
        int[] buttons = {R.id.settings_button, R.id.settings_privacy_policy, R.id.settings_terms_and_conditions, R.id.backArrow};
        Class<?>[] screens = {LoginActivity.class, PrivacyPolicyActivity.class, TermsAndConditionsActivity.class,
                HomeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), Screens.nextScreen(activity));
        }
        // When logged in, the back arrow finishes the screen instead of starting Home.
        activity = open(true).get();
        activity.findViewById(R.id.backArrow).performClick();
        assertNull(Screens.nextScreen(activity));
        assertTrue(activity.isFinishing());
    }
}
