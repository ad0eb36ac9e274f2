/*
 * Holds target for two kinds of use. NavigationOptionsAdapter casts target to MapViewActivity. The
 * handler methods cast it to ForgotPasswordActivity, so they must only run with such a target. In
 * the reset flow, getResetCode stores the continuation on the activity. Later, onSuccess or
 * onFailure builds the activity's dialog and shows it.
 */
package common;

import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.jalvavel.cheapfueluk.ForgotPasswordActivity;

/**
 * Kind 13 is ForgotPasswordActivity's forgot-password handler. Kinds 10 and 14 only hold target
 * for the map code.
 */
public final class DialogHost implements ForgotPasswordHandler {
    public Object target;

    public DialogHost(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void getResetCode(ForgotPasswordContinuation continuation) {
        ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
        // Nothing is shown to the user at this step. The flow waits on the stored continuation
        // until the screen supplies the code and new password.
        Log.e(activity.LOG_TAG, "Reset code sent, waiting for code & new password...");
        // The reset button fills in the code and password and continues it
        activity.forgotPasswordContinuation = continuation;
    }

    @Override
    public final void onSuccess() {
        ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
        // Success has a fixed message. The dialog is built first and then shown.
        ForgotPasswordActivity.showDialog(activity, "SUCCESS", "Password Reset Successful", "Please login with your new password.");
        activity.dialog.show();
    }

    @Override
    public final void onFailure(Exception exception) {
        ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
        Log.e(activity.LOG_TAG, "Forgot Password Failed: " + exception.getLocalizedMessage());
        // The failure text is whatever localized message the service's exception carries.
        ForgotPasswordActivity.showDialog(activity, "FAILURE", "Password Reset Failed", exception.getLocalizedMessage());
        activity.dialog.show();
    }
}
