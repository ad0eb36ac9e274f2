package com.jalvavel.cheapfueluk;

import android.os.Bundle;

import support.ActivityHolder;

/**
 * Shows only its layout; it sets up no listeners.
 */
public class MainActivity extends ActivityHolder {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
