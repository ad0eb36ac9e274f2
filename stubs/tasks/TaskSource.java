// Stand-in for the Play Core task library's completion source: owns the task a producer completes.
package tasks;

import work.ReviewTask;

public final class TaskSource {
    public final ReviewTask task = new ReviewTask(5);
}
