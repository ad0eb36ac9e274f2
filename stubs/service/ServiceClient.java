// Stand-in for the Play Core service connection: tracks pending requests and runs calls for the
// store's service on the main looper.
package service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginAuthHandler;
import app.slice.ServiceCall;
import tasks.TaskSource;

public final class ServiceClient {
    public final Object lock = new Object();
    public final List<TaskSource> pendingSources = new ArrayList<>();
    public final Context context;

    public ServiceClient(Context context) {
        this.context = context;
    }

    public void execute(ServiceCall call, TaskSource source) {
        synchronized (lock) {
            pendingSources.add(source);
            // Drops the source once its task completes (LoginAuthHandler's listener role).
            source.task.addOnCompleteListener(new LoginAuthHandler(this, 3, source));
        }
        new Handler(Looper.getMainLooper()).post(call);
    }
}
