// Stand-in for the Play in-app update client: reports the store's update state for this app.
package launch;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import java.util.HashSet;
import java.util.Set;

import tasks.TaskSource;
import update.UpdateInfo;
import work.ReviewTask;

public final class LaunchClient {
    // What the store reports: 1 no update (default), 2 available, 3 in progress; only a test sets it.
    public static int availability = 1;
    // The last update flow started and its activity, for a test to read.
    public static UpdateInfo lastStarted;
    public static Activity lastActivity;

    public final Registry listenerRegistry = new Registry();

    public LaunchClient(Context context) {
    }

    /** A task completed with the current update state. */
    public ReviewTask requestState() {
        TaskSource source = new TaskSource();
        source.task.setResult(new UpdateInfo(availability));
        return source.task;
    }

    /** Starts (here: records) the update flow for the update the info describes. */
    public static void startUpdate(UpdateInfo info, Activity activity) throws IntentSender.SendIntentException {
        lastStarted = info;
        lastActivity = activity;
    }

    /** Install-state listeners. */
    public static final class Registry {
        public final Set<LaunchCallback> listeners = new HashSet<>();

        public synchronized void unregister(LaunchCallback listener) {
            listeners.remove(listener);
        }
    }
}
