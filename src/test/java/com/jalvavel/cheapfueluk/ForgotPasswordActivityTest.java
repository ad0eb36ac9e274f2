/*
 * Tests ForgotPasswordActivity against the in-memory CognitoUserPool. A confirmed user is
 * registered before each test, and codes the screen requests appear in the static sentCodes map.
 * Both maps are cleared afterwards. One test resets the password and logs in with it; the other
 * covers an unknown email and a wrong code.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    private static final String EMAIL = "ann@example.com";
    /**
     * Built at field initialization, so it exists before registered runs. The pool is only
     * consulted when buttons are clicked.
     */
    private final ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    private final CognitoUserPool.UserRecord user = new CognitoUserPool.UserRecord("Secret1!", Map.of("email", EMAIL));

    @Before
    public void registered() {
        user.confirmed = true;
        CognitoUserPool.users.put(EMAIL, user);
    }

    @After
    public void clearPool() {
        CognitoUserPool.users.clear();
        CognitoUserPool.sentCodes.clear();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills the code and new password, submits, then calls Screens.idle so queued work settles
     * before the dialog is read.
     */
    private void reset(String code, String password) {
        type(R.id.forgotPasswordCode, code);
        type(R.id.newPassword, password);
        activity.findViewById(R.id.resetPassword).performClick();
        Screens.idle();
    }

    @Test
    public void resetCodeSetsNewPasswordForLogin() {
        type(R.id.forgotPasswordEmail, EMAIL);
        activity.findViewById(R.id.getCode).performClick();
        // Removing the first code makes the later containsKey check prove that getCodeAgain sent a
        // new code, not that the old one was left over.
        String first = CognitoUserPool.sentCodes.remove(EMAIL);
        activity.findViewById(R.id.getCodeAgain).performClick();
        assertTrue(first != null && CognitoUserPool.sentCodes.containsKey(EMAIL));
        // The most recent code is the one used for the reset.
        reset(CognitoUserPool.sentCodes.get(EMAIL), "NewPass2!");
        assertTrue(Screens.dialogTexts().contains("Password Reset Successful"));
        Screens.tapDialogOk();
        assertTrue(activity.isFinishing());

        // A fresh login screen confirms that the pool now accepts the new password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.login_password)).setText("NewPass2!");
        login.findViewById(R.id.login_button).performClick();
        Screens.idle();
        assertTrue(Screens.dialogTexts().contains("Login Successful"));
    }

    @Test
    public void wrongCodeOrUnknownEmailFailsAndOkCloses() {
        // This email isn't in the pool, so resending a code fails with the pool's not-found
        // message.
        type(R.id.forgotPasswordEmail, "bo@example.com");
        activity.findViewById(R.id.getCodeAgain).performClick();
        Screens.idle();
        assertTrue(Screens.dialogTexts().contains("Password Reset Failed"));
        assertTrue(Screens.dialogTexts().contains("Username/client id combination not found."));

        type(R.id.forgotPasswordEmail, EMAIL);
        activity.findViewById(R.id.getCode).performClick();
        String code = CognitoUserPool.sentCodes.get(EMAIL);
        // Picks a six-digit code that is certain to differ from the one sent.
        reset(code.equals("000000") ? "111111" : "000000", "NewPass2!");
        assertTrue(Screens.dialogTexts().contains("Password Reset Failed"));
        // A failed reset keeps the stored password and leaves the screen open until OK is tapped.
        assertEquals("Secret1!", user.password);
        assertFalse(activity.isFinishing());
        Screens.tapDialogOk();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesTheScreen() {
        activity.findViewById(R.id.backArrow).performClick();
        assertTrue(activity.isFinishing());
    }
}
