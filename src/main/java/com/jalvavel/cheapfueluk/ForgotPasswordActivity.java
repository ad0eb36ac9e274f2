/*
 * Runs a password-reset screen backed by an Amazon Cognito user pool. onCreate loads the layout
 * and attaches a ForgotPasswordClickListener to the back arrow and the two get-code buttons, each
 * with its own mode number (2, 0 and 1). It also gives a ResetPasswordClickListener the code and
 * new-password fields. requestResetCode reads emailField and starts Cognito's forgot-password call
 * in the background, with forgotPasswordHandler as its callback, so it depends on onCreate having
 * set both fields first. showDialog builds a modal message dialog and stores it in the public
 * dialog field, where other code holding the activity can reach it.
 */
package com.jalvavel.cheapfueluk;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.regions.Regions;

import androidx.appcompat.app.AppCompatActivity;
import common.DialogHost;

import app.listeners.ForgotPasswordClickListener;
import app.listeners.ResetPasswordClickListener;

public class ForgotPasswordActivity extends AppCompatActivity {

    public final String LOG_TAG = "ForgotPasswordActivity";
    public Dialog dialog;

    /**
     * Holds a Cognito continuation for the reset step; this class never assigns it, so it stays
     * null until other code sets it.
     */
    public ForgotPasswordContinuation forgotPasswordContinuation;
    public EditText emailField;
    /**
     * Created in onCreate with mode 13 and passed to forgotPasswordInBackground, so Cognito's
     * asynchronous results for the reset request arrive here.
     */
    public DialogHost forgotPasswordHandler;

    /**
     * Builds the dialog from the shared app_dialog layout: a full-width, content-height window
     * that cannot be cancelled, with its icon chosen by type and its header and message set from
     * title and message.
     */
    public static void showDialog(final ForgotPasswordActivity context,
                                  final String type, String title, String message) {
        context.dialog = new Dialog(context);
        context.dialog.setContentView(R.layout.app_dialog);
        context.dialog.getWindow().setBackgroundDrawable(context
                .getDrawable(R.drawable.app_dialog_background));
        context.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and touches outside the window do not dismiss it, so the user must press
        // OK.
        context.dialog.setCancelable(false);
        context.dialog.getWindow().getAttributes().windowAnimations =
                R.style.AppDialogTheme;
        ImageView dialogIcon = context.dialog.findViewById(R.id.info_dialog_icon);
        TextView dialogHeader = context.dialog.findViewById(R.id.info_dialog_header);
        TextView dialogMessage = context.dialog.findViewById(R.id.info_dialog_message);
        dialogHeader.setText(title);
        dialogMessage.setText(message);
        // Only SUCCESS, FAILURE and INFO pick an icon; any other string leaves the layout's own
        // icon, and a null type throws NullPointerException from the string switch.
        switch (type) {
            case "SUCCESS":
                dialogIcon.setImageResource(R.drawable.success);
                break;
            case "FAILURE":
                dialogIcon.setImageResource(R.drawable.failure);
                break;
            case "INFO":
                dialogIcon.setImageResource(R.drawable.warning);
                break;
        }
        Button ok = context.dialog.findViewById(R.id.info_dialog_okay);
        // The OK button's listener gets mode 3, which differs from the modes used for the screen's
        // own buttons.
        ok.setOnClickListener(new ForgotPasswordClickListener(context, 3));

    }

    /**
     * Builds a new user pool on each call and looks the user up by the email field's raw text,
     * used as the username with no trimming. The result comes back asynchronously on
     * forgotPasswordHandler. If onCreate has not run, emailField is null and this throws
     * NullPointerException.
     */
    public static void requestResetCode(ForgotPasswordActivity context) {
        CognitoUserPool userPool = new CognitoUserPool(context, "YOUR_USER_POOL_ID",
                "YOUR_APP_CLIENT_ID", "YOUR_APP_CLIENT_SECRET", Regions.EU_WEST_2);
        CognitoUser user = userPool.getUser(String.valueOf(context.emailField.getText()));
        Log.e(context.LOG_TAG, "Calling Forgot Password to get " +
                "confirmation code...");
        user.forgotPasswordInBackground(context.forgotPasswordHandler);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ImageView backArrow = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);
        title.setText("Reset Password");
        backArrow.setOnClickListener(new ForgotPasswordClickListener(this,
                2));
        // Assigned before any click listener is attached, so no click can see a null handler.
        forgotPasswordHandler = new DialogHost(13, this);
        emailField = findViewById(R.id.forgotPasswordEmail);
        Button getResetCode = findViewById(R.id.getCode);
        getResetCode.setOnClickListener(new ForgotPasswordClickListener(this,
                0));
        Button getResetCodeAgain =
                findViewById(R.id.getCodeAgain);
        getResetCodeAgain.setOnClickListener(new ForgotPasswordClickListener(this,
                1));
        // The code and new-password fields stay local; only the reset listener receives them.
        EditText verificationCode =
                findViewById(R.id.forgotPasswordCode);
        EditText newPassword = findViewById(R.id.newPassword);
        Button resetPassword = findViewById(R.id.resetPassword);
        resetPassword.setOnClickListener(new ResetPasswordClickListener(this,
                verificationCode, newPassword, 0));
    }
}
