// Stand-in for the Play Core task library's default executors.
package callbacks;

import executors.TaskExecutor;

public final class DefaultExecutors {
    public static final TaskExecutor main = new TaskExecutor();
}
