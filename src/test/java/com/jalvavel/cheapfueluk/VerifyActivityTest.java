/*
 * Covers email verification against the static user and sent-code maps of CognitoUserPool. A user
 * record is seeded, the verify screen is opened with the email as an intent extra, and the code is
 * typed and submitted. The answer arrives later on the main looper, so the tests wait with
 * Screens.await until a dialog shows. The paths are a right code leading to Login, a resend
 * through VerificationCodeActivity back to verify, a wrong code, and a refused resend.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {
    private static final String EMAIL = "ann@example.com";

    @After
    public void clearPool() {
        CognitoUserPool.users.clear();
        CognitoUserPool.sentCodes.clear();
    }

    /**
     * The record is stored under the email key and keeps the code that sendCode returned.
     */
    private static CognitoUserPool.UserRecord signedUp() {
        CognitoUserPool.UserRecord user = new CognitoUserPool.UserRecord("Secret1!", Map.of("email", EMAIL));
        user.code = CognitoUserPool.sendCode(EMAIL);
        CognitoUserPool.users.put(EMAIL, user);
        return user;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent withEmail() {
        return new Intent().putExtra("email", EMAIL);
    }

    private static void verify(VerifyActivity activity, String code) {
        // The email field is filled from the "email" extra.
        assertEquals(EMAIL, ((EditText) activity.findViewById(R.id.verify_email)).getText().toString());
        ((EditText) activity.findViewById(R.id.verification_code)).setText(code);
        activity.findViewById(R.id.verify_button).performClick();
        // Waits up to ten seconds, idling the looper between checks, until any dialog text shows.
        Screens.await(() -> !Screens.dialogTexts().isEmpty());
    }

    @Test
    public void sentCodeVerifiesAndOpensLogin() {
        CognitoUserPool.UserRecord user = signedUp();
        VerifyActivity activity = open(VerifyActivity.class, withEmail());
        verify(activity, CognitoUserPool.sentCodes.get(EMAIL));
        assertTrue(Screens.dialogTexts().contains("User Verified"));
        assertTrue(user.confirmed);
        Screens.tapDialogOk();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(EMAIL, next.getStringExtra("email"));
    }

    @Test
    public void resendSendsNewCodeAndReturnsToVerify() {
        signedUp();
        // sentCodes is emptied so the later non-null check can only pass on a code sent by the
        // resend.
        CognitoUserPool.sentCodes.clear();
        VerifyActivity verify = open(VerifyActivity.class, withEmail());
        verify.findViewById(R.id.verify_resendCode).performClick();
        Intent resend = shadowOf(verify).getNextStartedActivity();
        assertEquals(VerificationCodeActivity.class.getName(), resend.getComponent().getClassName());
        VerificationCodeActivity activity = open(VerificationCodeActivity.class, resend);
        activity.findViewById(R.id.resend_code).performClick();
        Screens.await(() -> !Screens.dialogTexts().isEmpty());
        assertTrue(Screens.dialogTexts().contains("Verification Code has been sent to your email."));
        assertNotNull(CognitoUserPool.sentCodes.get(EMAIL));
        Screens.tapDialogOk();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(EMAIL, next.getStringExtra("email"));
    }

    @Test
    public void wrongCodeAndFailedResend() {
        CognitoUserPool.UserRecord user = signedUp();
        VerifyActivity verify = open(VerifyActivity.class, withEmail());
        // Picks a six-digit code that surely differs from the one on the record.
        verify(verify, "000000".equals(user.code) ? "111111" : "000000");
        assertTrue(Screens.dialogTexts().contains("Verification Failed"));
        assertFalse(user.confirmed);
        Screens.tapDialogOk();
        assertNull(Screens.nextScreen(verify));

        // With the user already confirmed the resend fails: the wait matches the failure text, and
        // no code is recorded.
        user.confirmed = true;
        CognitoUserPool.sentCodes.clear();
        VerificationCodeActivity resend = open(VerificationCodeActivity.class, withEmail());
        resend.findViewById(R.id.resend_code).performClick();
        Screens.await(() -> Screens.dialogTexts().contains("We are unable to send Verification Code."));
        assertTrue(CognitoUserPool.sentCodes.isEmpty());
        Screens.tapDialogOk();
        // After the failure dialog the resend screen stays where it is.
        assertNull(Screens.nextScreen(resend));
    }
}
