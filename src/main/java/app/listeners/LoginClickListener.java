/*
 * Validates the login form and starts sign-in against a Cognito user pool. An empty email or
 * password shows a failure dialog and stops there. Otherwise a user is looked up by the email
 * text, a request for that user's details is stored on the activity, and the session request
 * starts in the background with the auth handler. The handlers arrive already built, so what
 * follows sign-in is up to them and the activity.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.regions.Regions;
import com.jalvavel.cheapfueluk.LoginActivity;

import app.login.LoginAuthHandler;

import handlers.UserDetailsHandler;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public final EditText emailField, passwordField;

    /**
     * Stored as the library handler types, though the constructor takes the app's LoginAuthHandler
     * and UserDetailsHandler.
     */
    public final AuthenticationHandler authHandler;

    public final GetDetailsHandler detailsHandler;

    public LoginClickListener(final LoginActivity activity, final EditText emailField, final EditText passwordField, final LoginAuthHandler authHandler, final UserDetailsHandler detailsHandler) {
        this.activity = activity;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.authHandler = authHandler;
        this.detailsHandler = detailsHandler;
    }

    @Override
    public final void onClick(View v) {
        // Only a completely empty field fails this check; a field holding just spaces passes.
        if (String.valueOf(emailField.getText()).equals("")) {
            LoginActivity.showDialog(activity, "FAILURE", "Email can't be empty", "Please Enter Valid Email Address", "");
            activity.dialog.show();
        } else if (String.valueOf(passwordField.getText()).equals("")) {
            LoginActivity.showDialog(activity, "FAILURE", "Password can't be empty", "Please Enter Password", "");
            activity.dialog.show();
        } else {
            // A new pool object is built on each click, set to the EU_WEST_2 region.
            CognitoUserPool userPool = new CognitoUserPool(activity, "YOUR_USER_POOL_ID", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", Regions.EU_WEST_2);
            CognitoUser cognitoUser = userPool.getUser(String.valueOf(emailField.getText()));
            Log.e(activity.LOG_TAG, "Login Button Clicked");
            // The details request needs the session, so it is sent once sign-in succeeds.
            activity.detailsRequest = () -> cognitoUser.getDetailsInBackground(detailsHandler);
            // The call returns at once and reports through authHandler, so detailsRequest has to
            // be stored before it starts.
            cognitoUser.getSessionInBackground(authHandler);
        }
    }

}
