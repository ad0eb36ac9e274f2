// Stand-in for the Play Core task library: a listener for both outcomes of a task.
package callbacks;

import tasks.FailureListener;
import tasks.SuccessListener;

public interface ResultCallback extends SuccessListener, FailureListener {
}
