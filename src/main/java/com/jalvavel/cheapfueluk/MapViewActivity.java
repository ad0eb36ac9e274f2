/*
 * Shows a map for fuel price data passed in the launching intent as a FuelPriceResponse. onCreate
 * reads that response and the review date from preferences, then asks Dexter for fine-location
 * permission, with MapPermissionListener receiving the outcome. mapEnabled is tested right after
 * check() returns; it starts false and this class never sets it, so the map is registered only if
 * something sets it before that test. Registration goes straight to the fragment's delegate over
 * its binder when the delegate exists, or into the fragment's pending list otherwise. Last, an
 * in-app review request is started, with completion handled by MapReviewFlowListener mode 0.
 */
package com.jalvavel.cheapfueluk;

import review.ReviewClient;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.play.core.review.ReviewInfo;
import com.jalvavel.cheapfueluk.model.FuelPriceResponse;
import com.jalvavel.cheapfueluk.model.FuelStation;
import com.karumi.dexter.Dexter;

import androidx.appcompat.app.AppCompatActivity;
import support.ViewClickListener;

import binderbase.BaseProxy;
import parcels.ParcelWriter;

import app.listeners.MapReviewFlowListener;
import app.listeners.MapPermissionListener;

import maps.MapDelegate;
import maps.MapFragmentState;
import maps.MapReadyCallback;
import maps.MapReadyCallbackWrapper;

import checks.ThreadChecks;

import app.login.LoginAuthHandler;

public class MapViewActivity extends AppCompatActivity implements MapReadyCallback {

    public static final int defaultValue = 0;
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public FuelPriceResponse priceResponse;
    public FuelStation station;
    public LatLng location;
    public final int mapZoom = 11;
    public String mapTitle, reviewLaunchedOn;

    public boolean mapEnabled;

    public LoginAuthHandler reviewManager;
    public ReviewInfo reviewInfo;

    public GoogleMap map;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view);
        // Read the FuelPriceResponse passed in the intent
        priceResponse = (FuelPriceResponse) getIntent().getSerializableExtra(
                "FuelPriceResponse");
        Log.i("Map", "FuelPriceResponse: " + priceResponse);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferencesEditor = preferences.edit();
        reviewLaunchedOn = preferences.getString("ReviewLaunchedOn", null);
        // Check Location permission and listen to changes
        Dexter.withContext(this).withPermission(
                "android.permission.ACCESS_FINE_LOCATION").withListener(
                new MapPermissionListener(this))
                .check();
        if(mapEnabled) {
            SupportMapFragment mapFragment = (SupportMapFragment)
                    getSupportFragmentManager().findFragmentById(R.id.map); // Retrieve the Map Fragment
            // Throws unless called on the main thread, which onCreate always is.
            ThreadChecks.checkMainThread("getMapAsync must be called on the main thread.");
            // Register this activity for the map-ready callback, or queue it until the map exists
            MapFragmentState fragmentState = mapFragment.fragmentState;
            MapDelegate delegate = fragmentState.delegate;
            // A live delegate means the map's remote side exists, so the callback is sent at once;
            // otherwise it waits in pendingCallbacks.
            if (delegate != null) {
                try {
                    BaseProxy remote = delegate.remote;
                    MapReadyCallbackWrapper callback = new MapReadyCallbackWrapper(this);
                    // The parcel carries the interface token and then the wrapper's binder, and
                    // transaction 12 is sent, which returns nothing.
                    Parcel parcel = remote.obtainAndWriteInterfaceToken();
                    ParcelWriter.writeBinder(parcel, callback);
                    remote.transactAndReadExceptionReturnVoid(parcel, 12);
                } catch (RemoteException e) {
                    // RemoteException is checked, so it is rethrown unchecked as
                    // RuntimeRemoteException, which ends onCreate.
                    throw new RuntimeRemoteException(e);
                }
            } else {
                fragmentState.pendingCallbacks.add(this);
            }
        }
        ImageView backArrow = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);
        title.setText("Map View");
        backArrow.setOnClickListener(new ViewClickListener(6, this));
        Log.e("MapViewActivity", "Inside activateReviewInfo");
        // Prefers the application context so the review client does not keep the activity alive,
        // using the activity only when that is null.
        Context context = getApplicationContext() != null ? getApplicationContext() :
                this;
        reviewManager = new LoginAuthHandler(new ReviewClient(context));
        reviewManager.requestReview().addOnCompleteListener(new MapReviewFlowListener(this, 0));
    }

}
