/*
 * Drives the registration screen through Robolectric as a user would, typing into its four fields
 * and tapping views, and checks the result in the static user map of CognitoUserPool. One test
 * follows the happy path from the legal links and the three consent boxes to the success dialog
 * and the verification screen. The other covers toggling the boxes, each empty-field message,
 * phone number forms and a sign-up with a taken email.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private final RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();

    @After
    public void clearPool() {
        // Both maps are static and shared by every test in the run, so a leftover user would make
        // a later sign-up with the same email fail as taken.
        CognitoUserPool.users.clear();
        CognitoUserPool.sentCodes.clear();
    }

    /**
     * Dialogs and posted work only appear once the main looper is idled, so every tap is followed
     * by an idle.
     */
    private void tap(int id) {
        activity.findViewById(id).performClick();
        Screens.idle();
    }

    private void fill(String name, String email, String phone, String password) {
        ((EditText) activity.findViewById(R.id.register_name)).setText(name);
        ((EditText) activity.findViewById(R.id.register_email)).setText(email);
        ((EditText) activity.findViewById(R.id.register_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.register_password)).setText(password);
    }

    @Test
    public void registersAndLeadsToVerification() {
        // links[i] pairs with screens[i]; nextScreen consumes each started intent, so each check
        // sees only the screen just opened.
        int[] links = {R.id.textViewPP, R.id.textViewTC, R.id.textViewAD, R.id.register_to_login};
        Class<?>[] screens = {PrivacyPolicyActivity.class, TermsAndConditionsActivity.class,
                AppDisclosureActivity.class, LoginActivity.class};
        for (int i = 0; i < links.length; i++) {
            tap(links[i]);
            assertEquals(screens[i].getName(), Screens.nextScreen(activity));
        }
        // The register button becomes enabled only once all three boxes are ticked.
        tap(R.id.checkbox_pp);
        tap(R.id.checkbox_tc);
        tap(R.id.checkbox_app_disclosure);
        assertTrue(activity.findViewById(R.id.register_button).isEnabled());
        fill("Ann", "ann@example.com", "07700 900123", "Secret1!");
        tap(R.id.register_button);
        assertTrue(Screens.dialogTexts().contains("Registration Successful"));
        CognitoUserPool.UserRecord user = CognitoUserPool.users.get("ann@example.com");
        assertEquals("Ann", user.attributes.get("name"));
        // The local number 07700 900123 is stored as +447700900123: the leading 0 becomes +44 and
        // the space is dropped.
        assertEquals("+447700900123", user.attributes.get("phone_number"));
        assertEquals("Secret1!", user.password);
        Screens.tapDialogOk();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ann@example.com", next.getStringExtra("email"));
    }

    @Test
    public void boxesFieldsPhoneFormsAndTakenEmail() {
        // A tap on a ticked box clears it, so after pp, app disclosure, tc and pp again only two
        // boxes are ticked and the button stays off.
        tap(R.id.checkbox_pp);
        tap(R.id.checkbox_app_disclosure);
        assertFalse(activity.findViewById(R.id.register_button).isEnabled());
        tap(R.id.checkbox_tc);
        tap(R.id.checkbox_pp);
        assertFalse(activity.findViewById(R.id.register_button).isEnabled());

        String[][] empties = {{"", "a@b.uk", "1", "p", "Name can't be empty"},
                {"A", "", "1", "p", "Email can't be empty"},
                {"A", "a@b.uk", "", "p", "Phone Number can't be empty"},
                {"A", "a@b.uk", "1", "", "Password can't be empty"}};
        for (String[] c : empties) {
            fill(c[0], c[1], c[2], c[3]);
            tap(R.id.register_button);
            assertTrue(c[4], Screens.dialogTexts().contains(c[4]));
            Screens.tapDialogOk();
            assertNull(Screens.nextScreen(activity));
        }
        assertTrue(CognitoUserPool.users.isEmpty());

        // "7700 900124", with no leading 0, still gains +44, while "+33 612345678" keeps its own
        // code and only loses the space.
        fill("Bo", "bo@example.com", "7700 900124", "pw");
        tap(R.id.register_button);
        assertEquals("+447700900124", CognitoUserPool.users.get("bo@example.com").attributes.get("phone_number"));
        fill("Cy", "cy@example.com", "+33 612345678", "pw");
        tap(R.id.register_button);
        assertEquals("+33612345678", CognitoUserPool.users.get("cy@example.com").attributes.get("phone_number"));

        // The same email with another phone spelling and password fails with "User already
        // exists", and the stored password stays "pw", so the first record is kept.
        fill("Bo", "bo@example.com", "07700900124", "other");
        tap(R.id.register_button);
        assertTrue(Screens.dialogTexts().contains("Registration Failed"));
        assertTrue(Screens.dialogTexts().contains("User already exists"));
        assertEquals("pw", CognitoUserPool.users.get("bo@example.com").password);
        Screens.tapDialogOk();
        assertNull(Screens.nextScreen(activity));
    }
}
