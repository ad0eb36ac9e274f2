/*
 * Sign-up result handler for RegisterActivity. Both outcomes log with the activity's tag, rebuild
 * its info dialog through showInfoDialog and then show it. The last argument names the screen the
 * dialog's OK button opens, which SharedClickListener mode 6 acts on.
 */
package common;

import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.jalvavel.cheapfueluk.RegisterActivity;

/**
 * Kind 15 is RegisterActivity's sign-up handler: success leads to verification, failure shows the
 * service's message.
 */
public final class CallbackHolder implements SignUpHandler {
    public final Object target;

    public CallbackHolder(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void onSuccess(CognitoUser user, boolean confirmed, CognitoUserCodeDeliveryDetails details) {
        RegisterActivity activity = (RegisterActivity) target;
        // details.destination is where the service sent the code. It only goes to the log.
        Log.e(activity.tag, "Sign-up Successful, code sent to: " + details.destination);
        // OK opens VerifyActivity with the email
        RegisterActivity.showInfoDialog(activity, "SUCCESS", "Registration Successful",
                "Verification Code has been sent to your email.", "VerifyActivity");
        activity.dialog.show();
    }

    @Override
    public final void onFailure(Exception exception) {
        RegisterActivity activity = (RegisterActivity) target;
        Log.e(activity.tag, "Sign-up Failed: " + exception.getLocalizedMessage());
        // The service's localized message becomes the dialog text. The empty screen name makes OK
        // just close the dialog, so the user stays on the register screen.
        RegisterActivity.showInfoDialog(activity, "FAILURE", "Registration Failed", exception.getLocalizedMessage(), "");
        activity.dialog.show();
    }
}
