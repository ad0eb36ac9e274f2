/*
 * Two roles in one class. As a GetDetailsHandler it writes the signed-in user's attributes into
 * LoginActivity's preferences editor. As a Gson ObjectConstructor it returns a new empty TreeSet.
 * The constructor ignores kind, so which role applies depends only on which interface method is
 * called.
 */
package handlers;

import android.util.Log;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.jalvavel.cheapfueluk.LoginActivity;

import com.google.gson.internal.ObjectConstructor;

import java.util.Map;
import java.util.TreeSet;

/**
 * Kind 23 is LoginActivity's user-details handler, storing Name, Email and Phone for Settings and
 * Dashboard. Kind 21 is LoginAuthHandler's SortedSet factory.
 */
public final class UserDetailsHandler implements GetDetailsHandler, ObjectConstructor {
    public final Object target;

    public UserDetailsHandler(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final Object construct() {
        // A new set on every call, so separately constructed collections never share state.
        return new TreeSet();
    }

    @Override
    public final void onSuccess(CognitoUserAttributes details) {
        LoginActivity activity = (LoginActivity) target;
        Map<String, String> attributes = details.attributes;
        // A missing attribute gives null from Map.get, and putString with null removes that key.
        // apply writes the three values in one batch, asynchronously.
        activity.preferencesEditor.putString("Name", attributes.get("name"))
                .putString("Email", attributes.get("email"))
                .putString("Phone", attributes.get("phone_number")).apply();
    }

    @Override
    public final void onFailure(Exception exception) {
        // On failure the details already stored are left untouched.
        Log.e(((LoginActivity) target).LOG_TAG, "User Details Failed: " + exception.getLocalizedMessage());
    }
}
