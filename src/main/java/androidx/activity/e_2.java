package androidx.activity;

import android.content.Intent;

import com.jalvavel.cheapfueluk.FuelOrEVCActivity;
import com.jalvavel.cheapfueluk.LaunchActivity;

/**
 * Delayed step; kind 23 ends LaunchActivity's splash by opening FuelOrEVCActivity.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public e_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (kind == 23) {
            LaunchActivity activity = (LaunchActivity) owner;
            activity.startActivity(new Intent(activity, FuelOrEVCActivity.class));
            activity.finish();
        }
    }
}
