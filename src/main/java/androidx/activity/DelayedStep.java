/*
 * Holds a kind code and an owner. When run, only kind 23 acts: it casts owner to LaunchActivity
 * and hands off to FuelOrEVCActivity. Any other kind does nothing, so owner can be anything for
 * those.
 */
package androidx.activity;

import android.content.Intent;

import com.jalvavel.cheapfueluk.FuelOrEVCActivity;
import com.jalvavel.cheapfueluk.LaunchActivity;

/**
 * Delayed step; kind 23 ends LaunchActivity's splash by opening FuelOrEVCActivity.
 */
public final class DelayedStep implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedStep(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (kind == 23) {
            LaunchActivity activity = (LaunchActivity) owner;
            activity.startActivity(new Intent(activity, FuelOrEVCActivity.class));
            // Finishing after startActivity takes the splash off the back stack, so Back from the
            // new screen does not return to it.
            activity.finish();
        }
    }
}
