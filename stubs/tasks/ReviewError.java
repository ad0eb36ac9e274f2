// Stand-in for the Play Core review library's error (-1: no official Play Store on the device).
package tasks;

public final class ReviewError extends Exception {
    // The second int chose a role in the merged original class.
    public ReviewError(int errorCode, int kind) {
        super("Review Error(" + errorCode + ")");
    }
}
