package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvavel.cheapfueluk.AppDisclosureActivity;
import com.jalvavel.cheapfueluk.LoginActivity;
import com.jalvavel.cheapfueluk.PrivacyPolicyActivity;
import com.jalvavel.cheapfueluk.RegisterActivity;
import com.jalvavel.cheapfueluk.TermsAndConditionsActivity;

/**
 * Opens a screen from the register page by index: 0 login, 1 privacy policy, 2 terms, any other
 * value the app disclosure.
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final RegisterActivity activity;
    public final int index;

    public NavigationClickListener(RegisterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                RegisterActivity registerActivity0 = activity;
                // The register screen is not finished here, so Back returns to it.
                Intent intent0 = new Intent(activity, LoginActivity.class);
                registerActivity0.startActivity(intent0);
                break;
            case 1:
                RegisterActivity registerActivity1 = activity;
                Intent intent1 = new Intent(activity, PrivacyPolicyActivity.class);
                registerActivity1.startActivity(intent1);
                break;
            case 2:
                RegisterActivity registerActivity2 = activity;
                Intent intent2 = new Intent(activity, TermsAndConditionsActivity.class);
                registerActivity2.startActivity(intent2);
                break;
            default:
                RegisterActivity registerActivity3 = activity;
                Intent intent3 = new Intent(activity, AppDisclosureActivity.class);
                registerActivity3.startActivity(intent3);
        }
    }
}
