/*
 * Handles six settings actions chosen by index: privacy page, terms page, log in or out, leave,
 * confirm logout and cancel logout. The user counts as logged in when activity.token is non-null.
 * Logging out is a two-step flow: index 2 shows logoutDialog, then index 4 confirms it or any
 * other index cancels it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvavel.cheapfueluk.HomeActivity;
import com.jalvavel.cheapfueluk.LoginActivity;
import com.jalvavel.cheapfueluk.PrivacyPolicyActivity;
import com.jalvavel.cheapfueluk.SettingsActivity;
import com.jalvavel.cheapfueluk.TermsAndConditionsActivity;

public final class SettingsClickListener implements View.OnClickListener {

    public final SettingsActivity activity;
    public final int index;

    public SettingsClickListener(SettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, TermsAndConditionsActivity.class));
                break;
            case 2:
                // With a token, the user is asked to confirm logout instead of being logged out at
                // once. Without one, the login screen opens.
                if (activity.token != null) {
                    activity.logoutDialog.show();
                } else {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
                break;
            case 3:
                // When logged out, HomeActivity is started. When logged in, this screen just
                // finishes and returns to the previous one.
                if (activity.token == null) {
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                } else {
                    activity.finish();
                }
                break;
            case 4:
                // The saved Token, Name, Email and Phone entries are removed on the editor and
                // applied together. recreate then restarts the activity after the removals.
                activity.logoutDialog.dismiss();
                activity.editor.remove("Token");
                activity.editor.remove("Name");
                activity.editor.remove("Email");
                activity.editor.remove("Phone");
                activity.editor.apply();
                activity.recreate();
                break;
            // Index 5 or any other value only closes the logout dialog, leaving the stored values
            // untouched.
            default:
                activity.logoutDialog.dismiss();
        }
    }

}
