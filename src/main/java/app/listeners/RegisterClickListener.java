/*
 * Validates the name, email, phone and password fields in that order, stopping at the first empty
 * one with a failure dialog. Otherwise it normalises the phone number to +44 form and stores email
 * and phone on the activity as pendingEmail and pendingPhone. It then fills the user attributes
 * and starts a background sign-up, whose outcome goes to the signUpHandler passed in.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.regions.Regions;
import com.jalvavel.cheapfueluk.RegisterActivity;

public final class RegisterClickListener implements View.OnClickListener {

    public final RegisterActivity activity;
    public final EditText emailField;
    public final EditText nameField;
    public final EditText phoneField;
    public final EditText passwordField;
    public final CognitoUserAttributes userAttributes;
    public final SignUpHandler signUpHandler;

    public RegisterClickListener(RegisterActivity activity, EditText nameField, EditText emailField,
                                 EditText phoneField, EditText passwordField, CognitoUserAttributes userAttributes, SignUpHandler signUpHandler) {
        this.activity = activity;
        this.nameField = nameField;
        this.emailField = emailField;
        this.phoneField = phoneField;
        this.passwordField = passwordField;
        this.userAttributes = userAttributes;
        this.signUpHandler = signUpHandler;
    }

    @Override
    public final void onClick(View v) {
        // The same "FAILURE" string is the first text argument of every validation dialog below.
        String status = "FAILURE";
        // Only an exactly empty string is rejected, so a field holding just spaces passes this
        // check.
        if (String.valueOf(nameField.getText()).equals("")) {
            RegisterActivity.showInfoDialog(activity, status, "Name can't be empty", "Please Enter Your Name", "");
            // showInfoDialog is followed by an explicit show on activity.dialog. Each branch
            // returns, so sign-up never starts with an empty field.
            activity.dialog.show();
            return;
        } else if (String.valueOf(emailField.getText()).equals("")) {
            RegisterActivity.showInfoDialog(activity, status, "Email can't be empty", "Please Enter Valid Email Address",
                    "");
            activity.dialog.show();
            return;
        } else if (String.valueOf(phoneField.getText()).equals("")) {
            RegisterActivity.showInfoDialog(activity, status, "Phone Number can't be empty",
                    "Please Enter Valid UK Phone Number", "");
            activity.dialog.show();
            return;
        } else if (String.valueOf(passwordField.getText()).equals("")) {
            RegisterActivity.showInfoDialog(activity, status, "Password can't be empty", "Please Enter Password", "");
            activity.dialog.show();
            return;
        } else {
            activity.pendingEmail = String.valueOf(emailField.getText());
            // Normalise to the +44 international form and strip whitespace
            String phoneNumber = String.valueOf(phoneField.getText());
            // The phone check above guarantees at least one character, so substring(0, 1) cannot
            // go out of range.
            String firstChar = phoneNumber.substring(0, 1);
            // Example: "07700 900123" loses its 0 and becomes "+447700 900123". After the
            // whitespace is stripped it is "+447700900123"; "7700900123" becomes "+447700900123",
            // and input starting with "+" is kept as typed.
            if (firstChar.equals("0")) {
                String phoneNumberWithoutZero = phoneNumber.substring(1);
                phoneNumber = "+44" + phoneNumberWithoutZero;
            } else if (!firstChar.equals("+")) {
                phoneNumber = "+44" + phoneNumber;
            }
            String formattedPhoneNumber = phoneNumber.replaceAll("\\s", "");
            Log.e(activity.tag, "formattedPhoneNumber: " + formattedPhoneNumber);
            activity.pendingPhone = formattedPhoneNumber;
        }
        // The email fills the "email" attribute and is also the username passed to
        // signUpInBackground. phone_number takes the normalised value just stored on the activity.
        userAttributes.attributes.put("name", String.valueOf(nameField.getText()));
        userAttributes.attributes.put("email", String.valueOf(emailField.getText()));
        userAttributes.attributes.put("phone_number", activity.pendingPhone);
        // A new pool in region EU_WEST_2 is built on every click. signUpInBackground returns at
        // once and reports success or failure through signUpHandler.
        new CognitoUserPool(activity, "YOUR_USER_POOL_ID", "YOUR_CLIENT_ID",
                "YOUR_CLIENT_SECRET", Regions.EU_WEST_2).signUpInBackground(
                String.valueOf(emailField.getText()), String.valueOf(passwordField.getText()), userAttributes,
                signUpHandler);
    }
}
