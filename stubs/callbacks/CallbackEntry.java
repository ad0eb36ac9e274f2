// Stand-in for the Play Core task library: one queued listener and the executor it runs on.
package callbacks;

import java.util.concurrent.Executor;

import tasks.FailureListener;
import tasks.ReviewCompleteListener;
import tasks.SuccessListener;
import work.ReviewTask;

public final class CallbackEntry {
    private final Executor executor;
    private final Object listener;

    public CallbackEntry(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** A completion listener hears every outcome; success and failure listeners their own. */
    public void deliver(final ReviewTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (listener instanceof ReviewCompleteListener) {
                    ((ReviewCompleteListener) listener).onReviewComplete(task);
                } else if (task.isSuccessful()) {
                    if (listener instanceof SuccessListener) {
                        ((SuccessListener) listener).onSuccess(task.result);
                    }
                } else if (listener instanceof FailureListener) {
                    ((FailureListener) listener).onFailure(task.exception);
                }
            }
        });
    }
}
