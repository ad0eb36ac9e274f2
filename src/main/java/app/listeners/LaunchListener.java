/*
 * Keeps a reference to the launch activity for use as a launch callback and declares no methods of
 * its own.
 */
package app.listeners;

import com.jalvavel.cheapfueluk.LaunchActivity;

import launch.LaunchCallback;

public final class LaunchListener implements LaunchCallback {
    public final LaunchActivity activity;

    public LaunchListener(final LaunchActivity activity) {
        this.activity = activity;
    }

}
