/*
 * Builds the registration screen: onCreate binds the name, email, phone and password fields, three
 * agreement checkboxes, their policy links and the register and login buttons, and hands each to a
 * listener that receives this activity. The register button's listener gets the four input views
 * together with one attribute set and one callback holder created per onCreate. The static
 * showInfoDialog prepares a non-cancellable message dialog in the activity's public dialog field
 * for other code to show, with its button wired to a shared listener that carries the caller's
 * buttonCall string.
 */
package com.jalvavel.cheapfueluk;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SharedClickListener;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;

import app.listeners.ButtonEnablingClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.RegisterClickListener;

import androidx.appcompat.app.AppCompatActivity;
import common.CallbackHolder;

public class RegisterActivity extends AppCompatActivity
{
    public final String tag = "RegisterActivity";

    public String pendingName, pendingEmail, pendingPhone;

    /**
     * Boxed flags start false rather than null, so unboxing them cannot throw before anything
     * assigns them.
     */
    public  Boolean privacyAccepted = false, termsAccepted = false, disclosureAccepted = false;

    public Dialog dialog;

    /**
     * Replaces any dialog already held in activity.dialog and configures the new one but never
     * calls show(), so it stays hidden until the caller shows it.
     */
    public static void showInfoDialog(RegisterActivity activity, String type, String heading,
                                      String message, String buttonCall)
    {
        // Create a new dialog
        activity.dialog = new Dialog(activity);

        // Dialog Properties
        activity.dialog.setContentView(R.layout.app_dialog);
        activity.dialog.getWindow().setBackgroundDrawable(activity.getDrawable(R.drawable.app_dialog_background));
        // MATCH_PARENT width with WRAP_CONTENT height stretches the dialog across the screen while
        // its height follows the length of the message.
        activity.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancellable, so the back key and taps outside the dialog do not dismiss it.
        activity.dialog.setCancelable(false);
        activity.dialog.getWindow().getAttributes().windowAnimations = R.style.AppDialogTheme;

        // Get Views
        ImageView dialogIcon = activity.dialog.findViewById(R.id.info_dialog_icon);
        // These lookups work only because setContentView above inflated app_dialog; run before it,
        // they would return null and the setText calls would throw.
        TextView dialogHeading = activity.dialog.findViewById(R.id.info_dialog_header);
        TextView dialogMessage = activity.dialog.findViewById(R.id.info_dialog_message);

        // Set the Heading and Message of the dialog
        dialogHeading.setText(heading);
        dialogMessage.setText(message);

        // Set the icon image of the dialog
        switch (type)
        {
            // A null type throws NullPointerException at this String switch; any other unlisted
            // value, such as "WARNING", falls to default and leaves the icon as the layout defines
            // it.
            case "INFO":
                // INFO maps to the warning drawable, not to a separate info icon.
                dialogIcon.setImageResource(R.drawable.warning);
                break;
            case "SUCCESS":
                dialogIcon.setImageResource(R.drawable.success);
                break;
            case "FAILURE":
                dialogIcon.setImageResource(R.drawable.failure);
                break;
            default:
                break;
        }

        // buttonCall is passed straight through to the listener; this method never inspects it.
        Button dialogButton = activity.dialog.findViewById(R.id.info_dialog_okay);
        // SharedClickListener is given code 6 here; the verification screen passes 8 to the same class.
        dialogButton.setOnClickListener( new SharedClickListener(activity, 6, buttonCall));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_register);

        ImageView goBack = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);

        // Hiding the shared title-bar back arrow leaves this screen with no back control in its
        // header, and INVISIBLE rather than GONE keeps its space so the title does not shift.
        goBack.setVisibility(View.INVISIBLE);
        title.setText("Register");

        /* Fields */
        EditText name = findViewById(R.id.register_name);
        EditText email = findViewById(R.id.register_email);
        EditText phone = findViewById(R.id.register_phone);
        EditText password = findViewById(R.id.register_password);

        /* Checkbox */
        CheckBox checkBoxPrivacyPolicy = findViewById(R.id.checkbox_pp);
        CheckBox checkBoxTerms = findViewById(R.id.checkbox_tc);
        CheckBox checkBoxDisclosure = findViewById(R.id.checkbox_app_disclosure);

        /* TextView links */
        TextView privacyPolicy = findViewById(R.id.textViewPP);
        TextView terms = findViewById(R.id.textViewTC);
        TextView disclosure = findViewById(R.id.textViewAD);

        // The three policy links and the login button get the same listener class, told apart only
        // by the integer code passed here.
        privacyPolicy.setOnClickListener(new NavigationClickListener(this, 1));
        terms.setOnClickListener(new NavigationClickListener(this, 2));
        disclosure.setOnClickListener(new NavigationClickListener(this, 3));

        /* Additional Buttons */
        Button buttonRegister = findViewById(R.id.register_button);
        Button buttonLogin = findViewById(R.id.register_to_login);

        // One attribute set and one callback holder serve every press of the register button,
        // since the same instances go to its single listener.
        CognitoUserAttributes attributes = new CognitoUserAttributes();
        CallbackHolder callbackHolder = new CallbackHolder(15, this);

        /* Click Listeners */

        checkBoxPrivacyPolicy.setOnClickListener( new ButtonEnablingClickListener(this,
                checkBoxPrivacyPolicy, buttonRegister, 1));

        // Each checkbox listener gets its own checkbox, the register button and a distinct code
        // (1, 2 or 0), so a click on any box can reach the register button.
        checkBoxTerms.setOnClickListener( new ButtonEnablingClickListener(this, checkBoxTerms,
                buttonRegister, 2));

        checkBoxDisclosure.setOnClickListener( new ButtonEnablingClickListener(this,
                checkBoxDisclosure, buttonRegister, 0));

        // User Registration Handler
        buttonRegister.setOnClickListener( new RegisterClickListener( this, name, email, phone, password,
                attributes, callbackHolder));

        buttonLogin.setOnClickListener( new NavigationClickListener( this, 0));
    }
}
