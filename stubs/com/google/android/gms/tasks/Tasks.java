// Stand-in for Google sign-in (play-services-auth): the task factory (Tasks.forException).
package com.google.android.gms.tasks;

public final class Tasks {
    // A task failed with the exception
    public static ResultTask forException(Exception exception) {
        ResultTask task = new ResultTask();
        task.exception = exception;
        return task;
    }
}
