package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvavel.cheapfueluk.HomeActivity;
import com.jalvavel.cheapfueluk.LoginActivity;
import com.jalvavel.cheapfueluk.PrivacyPolicyActivity;
import com.jalvavel.cheapfueluk.SettingsActivity;
import com.jalvavel.cheapfueluk.TermsAndConditionsActivity;

/**
 * Settings buttons by index: 0 privacy, 1 terms, 2 login or logout, 3 back, 4 confirm logout, any
 * other value cancels the logout dialog.
 */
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
                SettingsActivity settingsActivity0 = activity;
                Intent intent0 = new Intent(activity, PrivacyPolicyActivity.class);
                settingsActivity0.startActivity(intent0);
                break;
            case 1:
                SettingsActivity settingsActivity1 = activity;
                Intent intent1 = new Intent(activity, TermsAndConditionsActivity.class);
                settingsActivity1.startActivity(intent1);
                break;
            case 2:
                // A non-null token means signed in, so this asks for logout confirmation instead
                // of opening login.
                if (activity.token != null) {
                    activity.logoutDialog.show();
                } else {
                    SettingsActivity settingsActivity2 = activity;
                    Intent intent2 = new Intent(activity, LoginActivity.class);
                    settingsActivity2.startActivity(intent2);
                }
                break;
            case 3:
                // With no token a home screen is opened. With a token the settings screen just
                // closes.
                if (activity.token == null) {
                    SettingsActivity settingsActivity3 = activity;
                    Intent intent3 = new Intent(activity, HomeActivity.class);
                    settingsActivity3.startActivity(intent3);
                } else {
                    activity.finish();
                }
                break;
            case 4:
                activity.logoutDialog.dismiss();
                // Removes all four stored session keys. apply writes in the background, then
                // recreate restarts the activity.
                activity.editor.remove("Token");
                activity.editor.remove("Name");
                activity.editor.remove("Email");
                activity.editor.remove("Phone");
                activity.editor.apply();
                SettingsActivity activity0 = activity;
                activity0.recreate();
                break;
            default:
                activity.logoutDialog.dismiss();
        }
    }

}
