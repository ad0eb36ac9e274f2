package support;

import android.app.Activity;
import android.content.IntentSender;

import launch.LaunchClient;
import tasks.SuccessListener;
import update.UpdateInfo;

/**
 * Kind 14: LaunchActivity's update-check listener, starting the update flow when one is
 * available. Kind 13: a plain holder of target.
 */
public final class ActionCallback implements SuccessListener {
    public final int kind;
    public Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast runs for every kind, so kind 13 also needs an UpdateInfo. target must be an
        // Activity for kind 14.
        UpdateInfo info = (UpdateInfo) obj;
        // Availability 2 is an update the store offers.
        if (kind == 14 && info.availability == 2) {
            try {
                LaunchClient.startUpdate(info, (Activity) target);
            } catch (IntentSender.SendIntentException e) {
                // A failed start is only printed, and nothing else reacts to it.
                e.printStackTrace();
            }
        }
    }
}
