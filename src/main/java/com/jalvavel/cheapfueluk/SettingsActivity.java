/*
 * Builds the settings screen from the values stored under Token, Name, Email and Phone in the
 * default shared preferences: it shows the account details and a Logout label when a token exists,
 * and a not-logged-in heading with Login/Register otherwise. It also shows the installed version
 * name and prepares a non-cancellable logout dialog without showing it. Each button, including the
 * dialog's continue and cancel, gets a SettingsClickListener holding this activity and a distinct
 * code, so the listener works through the public preferences, editor and dialog fields.
 */
package com.jalvavel.cheapfueluk;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SettingsClickListener;

public class SettingsActivity extends AppCompatActivity
{
    public final String tag = "SettingsActivity";

    /**
     * Public so the click listeners, which receive this activity, can reach the same preferences,
     * editor and dialog.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public String token, name, email, phone;

    public Dialog logoutDialog;

    @Override
    public final void onCreate( Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_settings);

        preferences = PreferenceManager.getDefaultSharedPreferences( this);
        // One editor is opened here and kept for the activity's lifetime; changes made through it
        // reach the stored preferences only once apply or commit is called on it.
        editor = preferences.edit();

        // Each key falls back to null when missing, so a fresh install with nothing stored shows
        // the logged-out view.
        token = preferences.getString( "Token", null);
        name = preferences.getString( "Name", null);
        email = preferences.getString( "Email", null);
        phone = preferences.getString( "Phone", null);

        // The token itself is never written to the log
        Log.e(tag, "Token: " + (token != null ? "<redacted>" : "null"));
        Log.e(tag, "Name: " + name);

        TextView settings_heading = findViewById( R.id.settings_heading);
        TextView settings_name = findViewById( R.id.settings_name);
        TextView settings_email = findViewById( R.id.settings_email);
        TextView settings_phone = findViewById( R.id.settings_phone);

        Button settings_privacy_policy = findViewById(R.id.settings_privacy_policy);
        Button settings_terms_and_conditions = findViewById(R.id.settings_terms_and_conditions);
        Button settings_button = findViewById(R.id.settings_button);

        // Only the token decides the logged-in view; if it exists but Name, Email or Phone is
        // missing, the labels read, for example, "Name: null".
        if ( token != null)
        {
            settings_name.setText("Name: " + name);
            settings_email.setText( "Email: " + email);
            settings_phone.setText( "Phone: " + phone);
            settings_button.setText( "Logout");
        }

        else
        {
            settings_heading.setText("You are not Logged In");
            settings_name.setText("");
            settings_email.setText("");
            settings_phone.setText("");
            settings_button.setText("Login/Register");
        }

        Context context = getApplicationContext();
        PackageManager manager = context.getPackageManager();
        String packageName = context.getPackageName();

        TextView current_version = findViewById( R.id.current_version);

        try
        {
            // Flags 0 asks for basic package data only, which is enough to read versionName.
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            String version = info.versionName;

            current_version.setText( "Current Version: " + version);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // If the lookup fails, the stack trace is printed and the version label keeps its
            // layout text.
            e.printStackTrace();
        }

        ImageView goBack = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);
        title.setText("Settings");

        /* Dialog */
        logoutDialog = new Dialog(SettingsActivity.this);
        // Content must be set before the findViewById calls on the dialog below; otherwise they
        // return null and setOnClickListener throws.
        logoutDialog.setContentView(R.layout.app_logout_dialog);
        logoutDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.app_dialog_background));
        logoutDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        logoutDialog.setCancelable(false);
        logoutDialog.getWindow().getAttributes().windowAnimations = R.style.AppDialogTheme;

        // Codes 0 to 5 go one to each control, so adding a control means picking a code the
        // listener handles.
        goBack.setOnClickListener(new SettingsClickListener(this, 3));
        logoutDialog.findViewById(R.id.dialog_continue).setOnClickListener(new SettingsClickListener(this, 4));
        logoutDialog.findViewById(R.id.dialog_cancel).setOnClickListener(new SettingsClickListener(this, 5));
        settings_privacy_policy.setOnClickListener(new SettingsClickListener(this, 0));
        settings_terms_and_conditions.setOnClickListener(new SettingsClickListener(this, 1));
        settings_button.setOnClickListener(new SettingsClickListener(this, 2));
    }
}
