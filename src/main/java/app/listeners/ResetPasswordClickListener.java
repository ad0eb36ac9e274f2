/*
 * Submits a verification code and a new password, read from two fields, for one of two screens
 * chosen by type. Type 0 fills the forgot-password continuation on a ForgotPasswordActivity and
 * calls continueTask. Any other type runs a VerificationTask for a VerifyActivity with the two
 * field texts. The held activity must match the type or the cast throws ClassCastException.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.jalvavel.cheapfueluk.ForgotPasswordActivity;
import com.jalvavel.cheapfueluk.VerifyActivity;

import auth.verify.VerificationTask;

import androidx.appcompat.app.AppCompatActivity;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int type;

    public final AppCompatActivity activity;

    public final EditText codeField, passwordField;

    public ResetPasswordClickListener(final AppCompatActivity activity, final EditText codeField, final EditText passwordField, final int type) {
        this.type = type;
        this.activity = activity;
        this.codeField = codeField;
        this.passwordField = passwordField;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) activity;
                Log.e(forgotPasswordActivity.LOG_TAG, "Got Code & New Password - Setting Continuation Object...");
                // Both values are set on the continuation before continueTask is called, so it
                // carries them when it continues.
                forgotPasswordActivity.forgotPasswordContinuation.verificationCode = String.valueOf(codeField.getText());
                forgotPasswordActivity.forgotPasswordContinuation.password = String.valueOf(passwordField.getText());
                Log.e(forgotPasswordActivity.LOG_TAG, "Got Code & New Password - calling continueTask()...");
                forgotPasswordActivity.forgotPasswordContinuation.continueTask();
                break;
            default:
                // The array holds the code field's text first, then the second field's text; a new
                // task object is created on each click.
                new VerificationTask((VerifyActivity) activity).execute(new String[] {String.valueOf(codeField.getText()), String.valueOf(passwordField.getText())});
                break;
        }
    }

}
