/*
 * Fuel price list screen. onCreate reads the postcode extra, installs an empty list and posts a
 * price request. Its answer goes to ApiResponseCallback mode 0, and updateStationList turns a
 * response into rows. The search button first sends the typed postcode to the validation service,
 * whose answer goes to PostcodeCallback. Tapped rows come back through onRowClick, which passes
 * fuelPriceResponse to the map screen. This class never assigns fuelPriceResponse itself.
 * showDialog builds the info dialog that callbacks then show.
 */
package com.jalvavel.cheapfueluk;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvavel.cheapfueluk.model.FuelPriceRequest;
import com.jalvavel.cheapfueluk.model.FuelPriceResponse;
import com.jalvavel.cheapfueluk.model.FuelStation;
import com.jalvavel.cheapfueluk.model.RowModel;

import app.listeners.ApiResponseCallback;
import app.listeners.DashboardClickListener;
import app.listeners.FuelPriceAdapter;
import app.listeners.FuelPriceService;
import app.listeners.PostcodeCallback;
import app.listeners.PostcodeService;
import app.listeners.RetrofitClient;
import app.listeners.RowClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the fuel prices near the postcode from the "Postcode" extra; a row opens the map.
 */
public class DashboardActivity extends AppCompatActivity implements RowClickListener {

    /**
     * Default shared preferences. This screen reads Name and Email from them for the request.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public String postcode;
    public FuelPriceResponse fuelPriceResponse;
    // The response's SupportDateTime
    public String supportDateTime;
    public Dialog infoDialog;
    public RecyclerView recyclerView;
    public EditText newPostcode;

    /**
     * One row per fuel a station sells with a price, in the response's order.
     */
    public static void updateStationList(DashboardActivity activity, FuelPriceResponse response) {
        // A station adds zero to four rows, one per fuel it both sells and prices, always in the
        // order Unleaded, Diesel, Super Unleaded, Premium Diesel.
        List<RowModel> rows = new ArrayList<>();
        for (FuelStation station : response.getFuelStationList()) {
            addRow(rows, station, station.getHasUnleaded(), "Unleaded", station.getUnleadedPrice());
            addRow(rows, station, station.getHasDiesel(), "Diesel", station.getDieselPrice());
            addRow(rows, station, station.getHasSuperUnleaded(), "Super Unleaded", station.getSuperUnleadedPrice());
            addRow(rows, station, station.getHasPremiumDiesel(), "Premium Diesel", station.getPremiumDieselPrice());
        }
        // A fresh adapter replaces the previous one, so old rows are dropped rather than merged.
        // The activity is passed as the row listener.
        activity.recyclerView.setAdapter(new FuelPriceAdapter(rows, activity));
    }

    static void addRow(List<RowModel> rows, FuelStation station, Boolean has, String fuel, Double price) {
        // has is a Boolean, so a null flag throws NullPointerException on unboxing, while a null
        // price just skips the row. Example: has true, price 1.459 and distance 2.3 give the texts
        // "£1.459" and "2.3 miles".
        if (has && price != null) {
            rows.add(new RowModel(R.drawable.ic_fuel_logo, station.getBrandName(), station.getBrandAddress(),
                    fuel, "£" + price, station.getDistance() + " miles"));
        }
    }

    /**
     * Same dialog as the other screens, kept in infoDialog; the caller shows it.
     */
    public void showDialog(String type, String title, String message) {
        infoDialog = new Dialog(this);
        infoDialog.setContentView(R.layout.app_dialog);
        infoDialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.app_dialog_background));
        infoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so Back and taps outside do not close it. The OK button's
        // DashboardClickListener mode 1 is the way out.
        infoDialog.setCancelable(false);
        infoDialog.getWindow().getAttributes().windowAnimations = R.style.AppDialogTheme;
        ImageView dialogIcon = infoDialog.findViewById(R.id.info_dialog_icon);
        ((TextView) infoDialog.findViewById(R.id.info_dialog_header)).setText(title);
        ((TextView) infoDialog.findViewById(R.id.info_dialog_message)).setText(message);
        // A type other than these three leaves the layout's default icon unchanged.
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
        infoDialog.findViewById(R.id.info_dialog_okay).setOnClickListener(new DashboardClickListener(this, 1));
    }

    /**
     * Posts the user's name, email, the postcode and the app version to the fuel API.
     */
    public void fetchFuelPrices() {
        // If the package lookup fails, version stays null and the request is still sent with it.
        String version = null;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("DashboardActivity", "Version: " + e.getMessage());
        }
        // Name and Email are the values UserDetailsHandler stores after login. Either is null if
        // never stored.
        FuelPriceRequest request = new FuelPriceRequest(preferences.getString("Name", null),
                preferences.getString("Email", null), postcode, version);
        // enqueue runs the call asynchronously and returns at once. The answer arrives later in
        // ApiResponseCallback mode 0.
        RetrofitClient.getFuelPriceRetrofit().create(FuelPriceService.class).getFuelPrices(request)
                .enqueue(new ApiResponseCallback(this, 0));
    }

    /**
     * Empties the list until the next answer fills it.
     */
    public void setupRecyclerView() {
        // The adapter gets a new empty list and the activity as its row listener.
        recyclerView.setAdapter(new FuelPriceAdapter(new ArrayList<RowModel>(), this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        // postcode is null when the extra is missing, and the first request is sent with it as it
        // is.
        postcode = getIntent().getStringExtra("Postcode");
        ImageView backArrow = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);
        title.setText("Fuel Prices");
        backArrow.setOnClickListener(new DashboardClickListener(this, 0));
        recyclerView = findViewById(R.id.recyclerView);
        newPostcode = findViewById(R.id.newPostcode);
        Button searchButton = findViewById(R.id.searchButton);
        // Another postcode is checked first; PostcodeCallback fetches its prices when valid.
        searchButton.setOnClickListener(v -> {
            // The text is read once, and that same string goes both to the validation call and to
            // PostcodeCallback, so the callback acts on exactly what was checked.
            String typed = String.valueOf(newPostcode.getText());
            RetrofitClient.getPostcodeRetrofit().create(PostcodeService.class).validate(typed)
                    .enqueue(new PostcodeCallback(this, typed));
        });
        // The empty adapter is set before the request goes out, so the list has an adapter while
        // the answer is pending.
        setupRecyclerView();
        fetchFuelPrices();
    }

    @Override
    public void onRowClick(int position) {
        // The map shows every station of the response.
        Intent intent = new Intent(this, MapViewActivity.class);
        // Passing an object through putExtra needs FuelPriceResponse to be Serializable or
        // Parcelable. position is ignored, so every row opens the same map.
        intent.putExtra("FuelPriceResponse", fuelPriceResponse);
        startActivity(intent);
    }
}
