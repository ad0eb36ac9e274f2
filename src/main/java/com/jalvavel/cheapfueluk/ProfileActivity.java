/*
 * Shows the activity_profile layout and nothing more; it keeps no state, attaches no listeners and
 * loads no data.
 */
package com.jalvavel.cheapfueluk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ProfileActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }

}
