/*
 * Shows the start screen's choice between electric-vehicle chargers and fuel. onCreate makes the
 * layout's toolbar the action bar, hides the back arrow, sets the title, and gives each image
 * button a FuelOrEvClickListener with the activity and its mode: 0 for the charger button, 1 for
 * the fuel button.
 */
package com.jalvavel.cheapfueluk;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.FuelOrEvClickListener;

public class FuelOrEVCActivity extends AppCompatActivity {
    public static final int defaultMode = 0;

    public Dialog dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuel_or_evc);
        Toolbar toolbar = findViewById(R.id.appToolbar);
        setSupportActionBar(toolbar);
        ImageButton electronicVehicleChargerImageButton = findViewById(R.id.evc);
        ImageButton fuelImageButton = findViewById(R.id.fuel);
        ImageView backArrow = findViewById(R.id.backArrow);
        TextView title = findViewById(R.id.title);
        // INVISIBLE keeps the arrow's space in the layout, unlike GONE, so the title does not
        // shift.
        backArrow.setVisibility(View.INVISIBLE);
        title.setText("Cheap Fuel UK");
        electronicVehicleChargerImageButton.setOnClickListener(new FuelOrEvClickListener(this,
                0));
        fuelImageButton.setOnClickListener(new FuelOrEvClickListener(this, 1));
    }
}
