/*
 * Runs the launch screen. onCreate builds a single process-wide UpdateComponent in
 * LaunchClientFactory.instance, under a class-level lock, and takes a LaunchClient from it. It
 * asks that client for state, queues a callback on the main executor, reads the saved token, and
 * schedules DelayedStep to run 3 seconds later. onResume repeats the state request with a
 * different callback, and onStop removes stateListener from the client's listener registry.
 */
package com.jalvavel.cheapfueluk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import callbacks.CallbackEntry;
import callbacks.DefaultExecutors;

import androidx.activity.DelayedStep;
import androidx.appcompat.app.AppCompatActivity;
import support.ActionCallback;

import app.listeners.LaunchListener;

import launch.LaunchClient;
import launch.LaunchClientFactory;
import launch.UpdateComponent;

import app.slice.TaggedHolder;

import contexts.AppContextHolder;

import work.ReviewTask;

public class LaunchActivity extends AppCompatActivity {

    public static final int defaultState = 0;

    public SharedPreferences preferences;
    public LaunchClient client;
    public String token;

    /**
     * One final instance per activity, which is the object onStop removes from the client's
     * registry.
     */
    public final LaunchListener stateListener = new LaunchListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        UpdateComponent clientHolder;
        // Create the shared client holder once
        synchronized (LaunchClientFactory.class) {
            if (LaunchClientFactory.instance == null) {
                ActionCallback initCallback = new ActionCallback(13, 0);
                Context applicationContext = getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = this;
                }
                AppContextHolder contextHolder = new AppContextHolder(applicationContext);
                initCallback.target = contextHolder;
                LaunchClientFactory.instance = new UpdateComponent(contextHolder);
            }
            // Read inside the lock, so it is the instance either created just above or created
            // earlier.
            clientHolder = LaunchClientFactory.instance;
        }
        client = clientHolder.clientProvider.get();
        ReviewTask task = client.requestState();
        ActionCallback listener = new ActionCallback(14, this);
        // The entry is queued before notifyListeners, so that call includes this callback, which
        // runs on the main executor.
        task.listenerQueue.add(new CallbackEntry(DefaultExecutors.main, listener));
        task.notifyListeners();
        token = preferences.getString("Token", null);
        Log.e("LaunchActivity", "Token present: " + (token != null));
        // A no-argument Handler uses the current thread's looper, here the main thread;
        // DelayedStep with mode 23 runs after 3000 ms.
        new Handler().postDelayed(new DelayedStep(23, this), 3000);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ReviewTask task = client.requestState();
        TaggedHolder stateCallback = new TaggedHolder(17, this);
        task.listenerQueue.add(new CallbackEntry(DefaultExecutors.main, stateCallback));
        task.notifyListeners();
    }

    @Override
    public final void onStop() {
        // client is null if onCreate never reached its assignment; the check avoids a
        // NullPointerException on stop.
        if (client != null) {
            synchronized (client) {
                client.listenerRegistry.unregister(stateListener);
            }
        }
        super.onStop();
    }
}
