/*
 * Sets up the code verification screen: it fills the email field from the intent's email extra,
 * wires the verify button to a ResetPasswordClickListener with code 1 and the resend button to an
 * ActionClickListener with code 9.
 */
package com.jalvavel.cheapfueluk;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import common.ActionClickListener;

import app.listeners.ResetPasswordClickListener;

public class VerifyActivity extends AppCompatActivity
{
    public final String tag = "VerifyActivity";

    public String email;
    public Boolean succeeded;
    public Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_verify);

        ImageView backArrow = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);

        /* Set the Title of the Activity */
        backArrow.setVisibility(View.INVISIBLE);
        title.setText("Verify Code");

        EditText verify_email = findViewById(R.id.verify_email);
        EditText verification_code = findViewById(R.id.verification_code);

        /* Get Email from the intent */
        Intent intent = getIntent();
        // A missing extra yields null, and setText(null) leaves the email field empty rather than
        // failing.
        email = intent.getStringExtra("email");

        /* Populate 'Email' field with the email */
        verify_email.setText(email);

        Button verify = findViewById(R.id.verify_button);

        // The listener receives the code and email views, not their text, so whatever the user
        // types or changes after onCreate stays visible to it.
        verify.setOnClickListener(new ResetPasswordClickListener(this, verification_code, verify_email, 1));

        Button verifyResendCode = findViewById(R.id.verify_resendCode);

        verifyResendCode.setOnClickListener(new ActionClickListener(9, this));
    }
}
