// Stand-in for the Play Core task library's failure listener.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
