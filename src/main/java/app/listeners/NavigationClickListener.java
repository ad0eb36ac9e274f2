/*
 * Opens one of four screens from RegisterActivity, picked by the index fixed at construction. Each
 * click starts a new activity without finishing the current one.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvavel.cheapfueluk.AppDisclosureActivity;
import com.jalvavel.cheapfueluk.LoginActivity;
import com.jalvavel.cheapfueluk.PrivacyPolicyActivity;
import com.jalvavel.cheapfueluk.RegisterActivity;
import com.jalvavel.cheapfueluk.TermsAndConditionsActivity;

public final class NavigationClickListener implements View.OnClickListener {

    public final RegisterActivity activity;
    /**
     * 0 opens login, 1 the privacy policy and 2 the terms and conditions. Every other value,
     * negatives included, falls through to the disclosure screen.
     */
    public final int index;

    public NavigationClickListener(RegisterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                Intent intent0 = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent0);
                break;
            case 1:
                Intent intent1 = new Intent(activity, PrivacyPolicyActivity.class);
                activity.startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(activity, TermsAndConditionsActivity.class);
                activity.startActivity(intent2);
                break;
            default:
                Intent intent3 = new Intent(activity, AppDisclosureActivity.class);
                activity.startActivity(intent3);
        }
    }
}
