/*
 * Click listener chosen by kind. Kind 9 casts activity to VerifyActivity and starts
 * VerificationCodeActivity, carrying that screen's email as the "email" extra. Every other kind
 * just finishes the activity.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jalvavel.cheapfueluk.VerificationCodeActivity;
import com.jalvavel.cheapfueluk.VerifyActivity;

/**
 * Kind 8 closes Terms and Conditions; kind 9 opens VerificationCodeActivity for VerifyActivity's
 * email.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public ActionClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 9) {
            VerifyActivity verifyActivity = (VerifyActivity) activity;
            Intent intent = new Intent(verifyActivity, VerificationCodeActivity.class);
            intent.putExtra("email", verifyActivity.email);
            // VerifyActivity is not finished, so it stays beneath the code screen.
            verifyActivity.startActivity(intent);
        } else {
            ((Activity) activity).finish();
        }
    }
}
