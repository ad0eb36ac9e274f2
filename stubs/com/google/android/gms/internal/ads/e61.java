// Stand-in for Google sign-in (play-services-auth): the task factory (Tasks.forException).
package com.google.android.gms.internal.ads;

import tasks.ResultTask;

public final class e61 {
    // A task failed with the exception
    public static ResultTask d(Exception exception) {
        ResultTask task = new ResultTask();
        task.exception = exception;
        return task;
    }
}
