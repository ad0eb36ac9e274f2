// Stand-in for the Play Core task library: a task that completes once with a result or an exception.
package work;

import callbacks.CallbackEntry;
import callbacks.DefaultExecutors;
import tasks.ListenerQueue;
import tasks.ReviewCompleteListener;

public final class ReviewTask {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public Object result;
    public Exception exception;

    // The int chose a role in the merged original class; every task made here is a plain task (5).
    public ReviewTask(int kind) {
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A plain RuntimeException here; Play Core throws its RuntimeExecutionException
                // instead.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** Listeners run on the main looper, whether added before or after completion. */
    public ReviewTask addOnCompleteListener(ReviewCompleteListener listener) {
        listenerQueue.add(new CallbackEntry(DefaultExecutors.main, listener));
        notifyListeners();
        return this;
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
        }
        listenerQueue.flush(this);
    }

    public void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        listenerQueue.flush(this);
    }

    /** Delivers to queued listeners once the task is complete. */
    public void notifyListeners() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }
}
