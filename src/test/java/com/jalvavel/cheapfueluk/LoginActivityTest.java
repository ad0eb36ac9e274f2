/*
 * Tests LoginActivity with the in-memory CognitoUserPool and SignInStorage, both cleared after
 * each test. logIn registers the user, fills the form, taps login and settles queued work; results
 * are read from dialog texts and default shared preferences. Tests cover the navigation links, a
 * successful login that saves the token and profile, form and credential errors, an unconfirmed
 * user, a failure without a message, and sign-in results checked through log output.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInStorage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.listeners.LoginClickListener;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String EMAIL = "ann@example.com";
    /**
     * Built at field creation, so its views exist before any test touches them.
     */
    private final LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    /**
     * Profile attributes that a successful login saves as Name, Email and Phone.
     */
    private final CognitoUserPool.UserRecord user = new CognitoUserPool.UserRecord("Secret1!",
            Map.of("name", "Ann", "email", EMAIL, "phone_number", "+447700900123"));

    @After
    public void clear() {
        CognitoUserPool.users.clear();
        SignInStorage.getInstance(activity).account = null;
    }

    private void logIn(String email, String password) {
        // The user is put in the pool on every call, so a test can set confirmed beforehand.
        CognitoUserPool.users.put(EMAIL, user);
        ((EditText) activity.findViewById(R.id.login_email)).setText(email);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        Screens.idle();
    }

    private String stored(String key) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString(key, null);
    }

    @Test
    public void logsInStoresSessionAndOpensHome() {
        activity.findViewById(R.id.login_forgot_password).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), Screens.nextScreen(activity));
        activity.findViewById(R.id.login_register).performClick();
        assertEquals(RegisterActivity.class.getName(), Screens.nextScreen(activity));

        user.confirmed = true;
        logIn(EMAIL, "Secret1!");
        assertTrue(Screens.dialogTexts().contains("Login Successful"));
        // The token is stored as JSON. A JWT's parts are joined by dots, so a dot in jwtToken
        // shows a token-shaped value was saved.
        JsonObject token = JsonParser.parseString(stored("Token")).getAsJsonObject();
        assertEquals(EMAIL, token.get("username").getAsString());
        assertTrue(token.get("jwtToken").getAsString().contains("."));
        assertEquals("Ann", stored("Name"));
        assertEquals(EMAIL, stored("Email"));
        assertEquals("+447700900123", stored("Phone"));
        Screens.tapDialogOk();
        assertEquals(HomeActivity.class.getName(), Screens.nextScreen(activity));

        activity.findViewById(R.id.backArrow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFieldsWrongPasswordAndUnconfirmedUser() {
        // Each case holds an email, a password and the expected dialog text. After OK, no screen
        // may open.
        String[][] cases = {{"", "Secret1!", "Email can't be empty"}, {EMAIL, "", "Password can't be empty"},
                {EMAIL, "wrong", "Incorrect username or password."}};
        user.confirmed = true;
        for (String[] c : cases) {
            logIn(c[0], c[1]);
            assertTrue(c[2], Screens.dialogTexts().contains(c[2]));
            Screens.tapDialogOk();
            assertNull(Screens.nextScreen(activity));
        }
        // An unconfirmed user with the right password is sent to verification, and nothing is
        // stored.
        user.confirmed = false;
        logIn(EMAIL, "Secret1!");
        assertTrue(Screens.dialogTexts().contains("User is not Verified."));
        Screens.tapDialogOk();
        assertEquals(VerifyActivity.class.getName(), Screens.nextScreen(activity));
        assertNull(stored("Token"));
        assertNull(stored("Name"));

        // A failure without a message (a network error) is logged, with no dialog
        ShadowDialog.reset();
        ((LoginClickListener) shadowOf((View) activity.findViewById(R.id.login_button)).getOnClickListener())
                .authHandler.onFailure(new RuntimeException());
        // ShadowDialog.reset runs first, so empty text proves this failure opened no dialog.
        assertEquals("", Screens.dialogTexts());
    }

    @Test
    public void googleSignInResultLogsStoredAccountOnlyOnSuccess() {
        // The account is placed in storage as well as in the intent; the test expects it to be
        // logged only for request code 1000 with RESULT_OK.
        SignInStorage.getInstance(activity).account = new GoogleSignInAccount("gina@example.com", "Gina");
        activity.onActivityResult(1000, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("gina@example.com", "Gina")));
        assertTrue(logs().contains("Name: Gina\nEmail: gina@example.com\n"));
        ShadowLog.clear();
        // A cancelled result, with a null or an empty intent, logs the same error line each time.
        activity.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(1000, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Something went wrong.\nSomething went wrong.\n", logs());
        // A different request code is ignored.
        activity.onActivityResult(1001, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("gina@example.com", "Gina")));
        assertFalse(logs().contains("Name:"));
    }

    /**
     * Joins the messages logged under the LoginActivity tag, one per line, so they can be compared
     * as a whole string.
     */
    private static String logs() {
        StringBuilder out = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LoginActivity")) {
            out.append(item.msg).append('\n');
        }
        return out.toString();
    }
}
