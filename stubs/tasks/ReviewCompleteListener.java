// Stand-in for the Play Core task library's completion listener.
package tasks;

import work.ReviewTask;

public interface ReviewCompleteListener {
    void onReviewComplete(ReviewTask task);
}
