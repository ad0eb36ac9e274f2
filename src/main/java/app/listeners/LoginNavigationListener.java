/*
 * Routes clicks on the login screen's links by type. Type 0 opens ForgotPasswordActivity, 1 opens
 * RegisterActivity, and any other type finishes the login activity. The first two leave the login
 * screen on the back stack, so pressing back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvavel.cheapfueluk.ForgotPasswordActivity;
import com.jalvavel.cheapfueluk.LoginActivity;
import com.jalvavel.cheapfueluk.RegisterActivity;

public final class LoginNavigationListener implements View.OnClickListener {
    public final int type;

    public final LoginActivity activity;

    public LoginNavigationListener(final LoginActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                break;
            default:
                activity.finish();
                break;
        }
    }

}
