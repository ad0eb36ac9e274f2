/*
 * Routes clicks on the forgot-password screen by type. Types 0 and 1 both request a reset code, 2
 * closes the screen, and any other type dismisses the activity's dialog and then closes the
 * screen.
 */
package app.listeners;

import android.view.View;

import com.jalvavel.cheapfueluk.ForgotPasswordActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int type;

    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(final ForgotPasswordActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ForgotPasswordActivity.requestResetCode(activity);
                break;
            case 1:
                ForgotPasswordActivity.requestResetCode(activity);
                break;
            case 2:
                activity.finish();
                break;
            default:
                // The dialog is dismissed before finish, so it closes together with the screen.
                activity.dialog.dismiss();
                activity.finish();
                break;
        }
    }

}
