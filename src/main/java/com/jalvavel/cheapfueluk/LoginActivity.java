/*
 * Runs the email-and-password login screen and handles the result of a Google sign-in request.
 * onCreate takes the email from the intent extra, or from the email field when the extra is
 * absent. It hands the login button's LoginClickListener the two fields, a LoginAuthHandler (mode
 * 8, holding the password field) and a UserDetailsHandler (mode 23). The back arrow,
 * forgot-password and register buttons get LoginNavigationListener modes 2, 0 and 1.
 * onActivityResult turns a returned sign-in intent into a succeeded or failed task, and on success
 * logs the name and email held in SignInStorage.
 */
package com.jalvavel.cheapfueluk;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SharedClickListener;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInResult;
import com.google.android.gms.auth.api.signin.internal.SignInStorage;
import com.google.android.gms.common.api.RemoteApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.StatusConverter;
import com.google.android.gms.tasks.ResultTask;
import com.google.android.gms.tasks.Tasks;

import androidx.appcompat.app.AppCompatActivity;

import handlers.UserDetailsHandler;

import app.listeners.LoginClickListener;
import app.listeners.LoginNavigationListener;

import app.login.LoginAuthHandler;

public class LoginActivity extends AppCompatActivity {

    public final String LOG_TAG = "LoginActivity";
    /**
     * Obtained once from the default shared preferences; edits only persist after apply or commit.
     */
    public SharedPreferences.Editor preferencesEditor;
    public Dialog dialog;
    /**
     * Set in onCreate from the intent extra or, failing that, from the field text.
     */
    public String email;
    public Runnable detailsRequest;

    /**
     * Builds a non-cancellable, full-width message dialog from app_dialog, with its icon chosen by
     * type; an unknown type keeps the layout's icon and a null type throws NullPointerException.
     * The dialog is stored in context.dialog.
     */
    public static void showDialog(final LoginActivity context, String type,
                                  String title, String message, final String nextScreen) {
        context.dialog = new Dialog(context);
        context.dialog.setContentView(R.layout.app_dialog);
        context.dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.app_dialog_background));
        context.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        context.dialog.setCancelable(false);
        context.dialog.getWindow().getAttributes().windowAnimations = R.style.AppDialogTheme;
        ImageView dialogIcon = context.dialog.findViewById(R.id.info_dialog_icon);
        TextView dialogHeader = context.dialog.findViewById(R.id.info_dialog_header);
        TextView dialogMessage = context.dialog.findViewById(R.id.info_dialog_message);
        dialogHeader.setText(title);
        dialogMessage.setText(message);
        switch(type) {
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
        // The OK handler mode here is 4, unlike the other screens, with nextScreen passed along.
        ok.setOnClickListener(new SharedClickListener(context, 4, nextScreen));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        preferencesEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        ImageView backArrow = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);
        backArrow.setOnClickListener(new LoginNavigationListener(this, 2));
        title.setText("Login");
        EditText emailID = findViewById(R.id.login_email);
        EditText passwordEditText = findViewById(R.id.login_password);
        email = getIntent().getStringExtra("email");
        Log.e(LOG_TAG, "Email from Intent: " + email);
        // The fallback reads the field once, when onCreate runs, so it captures the text present
        // at that moment.
        if(email == null || email.equals(""))email = String.valueOf(emailID.getText());
        // Create handlers required for the login process
        LoginAuthHandler logInHandler = new LoginAuthHandler(this, passwordEditText, 8);
        UserDetailsHandler retrieveHandler = new UserDetailsHandler(23, this);
        Button logInButton = findViewById(R.id.login_button);
        logInButton.setOnClickListener(new LoginClickListener(this, emailID,
                passwordEditText, logInHandler, retrieveHandler));
        Button forgotPass = findViewById(R.id.login_forgot_password);
        forgotPass.setOnClickListener(new LoginNavigationListener(this, 0));
        Button signUp = findViewById(R.id.login_register);
        signUp.setOnClickListener(new LoginNavigationListener(this, 1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled; any other result returns after the superclass call.
        if (requestCode == 1000) {
            Status fallbackStatus = Status.RESULT_INTERNAL_ERROR;
            // Build the sign-in result from the returned intent
            SignInResult result;
            // A null intent becomes a failed result carrying RESULT_INTERNAL_ERROR.
            if (data == null) {
                result = new SignInResult(null, fallbackStatus);
            } else {
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount account = data.getParcelableExtra("googleSignInAccount");
                // Without an account, the returned status is used, or the internal-error status
                // when none was sent; with an account, the result counts as success whatever
                // status extra came back.
                if (account == null) {
                    result = new SignInResult(null, status != null ? status : fallbackStatus);
                } else {
                    result = new SignInResult(account, Status.RESULT_SUCCESS);
                }
            }
            Status resultStatus = result.status;
            GoogleSignInAccount signInAccount;
            ResultTask task;
            // Success needs both a status code of zero or below and a non-null account. For
            // example, RESULT_SUCCESS has code 0 and so passes, while any positive error code goes
            // to the exception branch.
            if (resultStatus.statusCode <= 0 && (signInAccount = result.account) != null) {
                task = new ResultTask();
                task.setResult(signInAccount);
            } else {
                // The failed task carries the exception converted from the status.
                task = Tasks.forException(StatusConverter.toException(resultStatus));
            }
            try
            {
                // Lets the checked exception be caught although getResult() does not declare it
                if (false) {
                    throw (RemoteApiException) null;
                }
                // logAccountDetails runs only when getResult returns without throwing.
                task.getResult();
                logAccountDetails();

            } catch (RemoteApiException e) {
                Log.e(LOG_TAG, "Something went wrong.");
            }
        }
    }

    /**
     * Reads the account from the SignInStorage singleton under its own lock, not from the task
     * result, and logs nothing when no account is stored.
     */
    public final void logAccountDetails() {
        SignInStorage storage = SignInStorage.getInstance(this);
        GoogleSignInAccount googleSignInAccount;
        synchronized (storage) {
            googleSignInAccount = storage.account;
        }
        if (googleSignInAccount != null) {
            Log.e(LOG_TAG, "Name: " + googleSignInAccount.displayName);
            Log.e(LOG_TAG, "Email: " + googleSignInAccount.email);
        }
    }
}
