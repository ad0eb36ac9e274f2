// Stand-in for the Play Core task library's success listener.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
