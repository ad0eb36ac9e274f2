/*
 * One click handler shared by several screens, chosen by mode. Mode 5 forwards a row's position to
 * the adapter's row listener. Mode 7 builds a user from the typed email and hands it to
 * VerificationTask. All remaining modes close the owner activity's info dialog, then may start
 * another screen, passing along that activity's email. For those remaining modes, owner is the
 * activity and arg is a screen name. Any mode other than 3, 4, 5, 6, 7 or 8 falls to the
 * VerifyActivity cast.
 */
package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.regions.Regions;
import com.jalvavel.cheapfueluk.HomeActivity;
import com.jalvavel.cheapfueluk.LoginActivity;
import com.jalvavel.cheapfueluk.RegisterActivity;
import com.jalvavel.cheapfueluk.VerificationCodeActivity;
import com.jalvavel.cheapfueluk.VerifyActivity;

import app.listeners.FuelPriceAdapter;
import app.listeners.FuelPriceViewHolder;
import auth.verify.VerificationTask;

/**
 * Shared click listener. Modes 3 Home, 4 Login, 6 Register, 8 VerificationCode and 9 Verify are
 * the info dialog's OK: dismiss, then open the screen named by arg ("" opens nothing). Mode 5 is a
 * fuel price row (owner the holder, arg the adapter); mode 7 resends the code (arg the email field).
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int mode;
    public final Object arg;

    public SharedClickListener(Object owner, int mode, Object arg) {
        this.owner = owner;
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public final void onClick(View v) {
        // The position is read at click time, not at bind time, so it reflects where the row is
        // now. RecyclerView reports NO_POSITION (-1) while an update is pending.
        if (mode == 5) {
            ((FuelPriceAdapter) arg).listener.onRowClick(((FuelPriceViewHolder) owner).getAdapterPosition());
            return;
        }
        if (mode == 7) {
            VerificationCodeActivity activity = (VerificationCodeActivity) owner;
            // A new pool object is built on each click. getUser takes the current text of the
            // email field passed as arg, and VerificationTask gets that user as a one-element
            // array.
            CognitoUser user = new CognitoUserPool(activity, "YOUR_USER_POOL_ID", "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET", Regions.EU_WEST_2).getUser(String.valueOf(((EditText) arg).getText()));
            new VerificationTask(activity).execute(new CognitoUser[] {user});
            return;
        }
        Dialog dialog;
        // The email handed on to Login / Verify, which read the "email" extra
        String email = null;
        // Each case reads that activity's own dialog and email field. Mode 3 leaves email null, so
        // a screen opened from Home gets a null "email" extra.
        switch (mode) {
            case 3:
                dialog = ((HomeActivity) owner).dialog;
                break;
            case 4:
                dialog = ((LoginActivity) owner).dialog;
                email = ((LoginActivity) owner).email;
                break;
            case 6:
                dialog = ((RegisterActivity) owner).dialog;
                email = ((RegisterActivity) owner).pendingEmail;
                break;
            case 8:
                dialog = ((VerificationCodeActivity) owner).dialog;
                email = ((VerificationCodeActivity) owner).email;
                break;
            default:
                dialog = ((VerifyActivity) owner).dialog;
                email = ((VerifyActivity) owner).email;
                break;
        }
        // The dialog is dismissed before the name is checked, so an empty or unknown arg still
        // closes it and then just returns.
        dialog.dismiss();
        Class<?> screen;
        // arg must be a non-null String in these modes: a switch on a null String throws
        // NullPointerException. That is why "" is used for "open nothing".
        switch ((String) arg) {
            case "LoginActivity":
                screen = LoginActivity.class;
                break;
            case "VerifyActivity":
                screen = VerifyActivity.class;
                break;
            case "HomeActivity":
                screen = HomeActivity.class;
                break;
            default:
                return;
        }
        // The current screen is not finished, so it stays beneath the one being started.
        AppCompatActivity activity = (AppCompatActivity) owner;
        Intent intent = new Intent(activity, screen);
        intent.putExtra("email", email);
        activity.startActivity(intent);
    }
}
