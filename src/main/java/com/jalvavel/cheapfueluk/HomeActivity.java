/*
 * Provides the home screen, where the user enters a postcode to get fuel prices. onCreate opens
 * the default shared preferences, restores the saved postcode into the field, and attaches
 * listeners: HomeToggleListener to the switch, a focus listener (mode 1) to the postcode field,
 * and ViewClickListener mode 4 to the Get Prices button. Each listener receives the activity, so
 * the screen's state sits in public fields they can reach. The toolbar menu either opens
 * SettingsActivity or starts an in-app review request, whose completion goes to ReviewFlowListener
 * with mode 0.
 */
package com.jalvavel.cheapfueluk;

import review.ReviewClient;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.SharedClickListener;
import androidx.appcompat.widget.HideKeyboardFocusListener;

import com.google.android.play.core.review.ReviewInfo;

import androidx.appcompat.app.AppCompatActivity;
import support.ViewClickListener;

import app.listeners.HomeToggleListener;
import app.listeners.ReviewFlowListener;

import app.login.LoginAuthHandler;

public class HomeActivity extends AppCompatActivity {

    public static final int defaultValue = 0;

    public Dialog dialog;
    public SharedPreferences preferences;
    /**
     * One editor is created per onCreate and kept, so writes through it only persist once apply or
     * commit is called on it.
     */
    public SharedPreferences.Editor preferencesEditor;
    public EditText postcodeField;
    public Button getPricesButton;
    public SwitchCompat homeSwitch;
    public String postcode;
    public String reviewLaunchedOn;

    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean isPostcodeValid = false;
    public boolean isEnabled = true;

    public LoginAuthHandler reviewManager;
    public ReviewInfo reviewInfo;

    /**
     * Same dialog build as the other screens, but nextScreen is passed to the OK handler, which
     * opens the screen it names, if any.
     */
    public static void showDialog(final HomeActivity context, String type,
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
        // A null type throws NullPointerException here; strings other than the three cases leave
        // the layout's default icon.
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
        // Mode 3 tells the shared listener it is the OK button, and nextScreen rides along with
        // it.
        ok.setOnClickListener(new SharedClickListener(context, 3, nextScreen));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = findViewById(R.id.appToolbar);
        setSupportActionBar(toolbar);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        postcodeField = findViewById(R.id.postcode);
        getPricesButton = findViewById(R.id.getPricesButton);
        homeSwitch = findViewById(R.id.home_switch);
        // Null when the key has never been written.
        postcode = preferences.getString("postcode", null);
        String token = preferences.getString("Token", null);
        String userName = preferences.getString("Name", null);
        String userEmail = preferences.getString("Email", null);
        // Kept in a field, and null until the key has been saved.
        reviewLaunchedOn = preferences.getString("ReviewLaunchedOn", null);
        ImageView backArrow = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);
        backArrow.setVisibility(View.INVISIBLE);
        title.setText("Cheap Fuel Prices");
        // Only a non-empty saved postcode fills the field; null or "" leaves whatever text the
        // layout gives it.
        if(postcode != null && !postcode.equals("")) postcodeField.setText(postcode);
        getPricesButton.setBackgroundResource(R.drawable.button_dark_blue);
        homeSwitch.setOnCheckedChangeListener(new HomeToggleListener(this));
        postcodeField.setOnFocusChangeListener(new HideKeyboardFocusListener(this, 1));
        getPricesButton.setOnClickListener(new ViewClickListener(4, this));
    }

    /**
     * Hides the soft keyboard for the window that v belongs to, so v must be attached to a window
     * to supply a token; flag 0 requests no special hide behaviour.
     */
    public void hideKeyboard(View v) {
        InputMethodManager in = (InputMethodManager) HomeActivity.this.getSystemService
                (INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_toolbar_menu, menu);
        // The base Activity returns true here, which is what lets the inflated menu be shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.starRate:
                Log.e("HomeActivity", "Clicked On Star");
                // Ask user to review the app
                Log.e("HomeActivity", "Inside activateReviewInfo");
                // Prefers the application context so the review client does not keep the activity
                // alive, and falls back to the activity only when that is null.
                Context context = getApplicationContext() != null ? getApplicationContext() :
                        this;
                // Each star tap builds a new handler and review client, replacing any earlier
                // reviewManager.
                reviewManager = new LoginAuthHandler(new ReviewClient(context));
                reviewManager.requestReview().addOnCompleteListener(new ReviewFlowListener(this,
                        0));
                break;
        }
        // Handled items still return the superclass result rather than true.
        return super.onOptionsItemSelected(item);
    }
}
