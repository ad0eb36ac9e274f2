package com.jalvavel.cheapfueluk;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SharedClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class VerificationCodeActivity extends AppCompatActivity
{
    public final String tag = "VerificationCodeActivity";

    public String email;
    public Boolean succeeded;
    public Dialog dialog;

    /**
     * Same setup as the register dialog; it differs only in the SharedClickListener code (8). The dialog is stored
     * on the activity and not shown here.
     */
    public static void showInfoDialog(VerificationCodeActivity activity, String type, String heading,
                                      String message, String buttonCall)
    {
        // Create a new dialog
        activity.dialog = new Dialog(activity);

        // Dialog Properties
        activity.dialog.setContentView(R.layout.app_dialog);
        activity.dialog.getWindow().setBackgroundDrawable(activity.getDrawable(R.drawable.app_dialog_background));
        activity.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.dialog.setCancelable(false);
        activity.dialog.getWindow().getAttributes().windowAnimations = R.style.AppDialogTheme;

        // Get Views
        ImageView dialogIcon = activity.dialog.findViewById(R.id.info_dialog_icon);
        TextView dialogHeading = activity.dialog.findViewById(R.id.info_dialog_header);
        TextView dialogMessage = activity.dialog.findViewById(R.id.info_dialog_message);

        // Set the Heading and Message of the dialog
        dialogHeading.setText(heading);
        dialogMessage.setText(message);

        // Set the icon image of the dialog
        switch (type)
        {
            case "INFO":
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

        // The okay button gets code 8 together with buttonCall.
        Button dialogButton = activity.dialog.findViewById(R.id.info_dialog_okay);
        dialogButton.setOnClickListener( new SharedClickListener(activity, 8, buttonCall));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_verification_code);

        ImageView backArrow = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);

        /* Set the Title of the Activity */
        backArrow.setVisibility(View.INVISIBLE);
        title.setText("Request Verification Code");

        /* Get the Email from the intent */
        Intent intent = getIntent();
        // The email comes from the "email" extra and is null if the caller did not supply it;
        // setText then shows an empty field.
        email = intent.getStringExtra("email");

        /* Show the Email */
        EditText codeEmail = findViewById(R.id.code_email);
        codeEmail.setText(email);

        /* Request Resend Code Button */
        Button resendCode = findViewById(R.id.resend_code);

        // The EditText itself is passed, so the listener reads the current text when clicked,
        // including any edit made after launch.
        resendCode.setOnClickListener(new SharedClickListener(this, 7, codeEmail));
    }
}
