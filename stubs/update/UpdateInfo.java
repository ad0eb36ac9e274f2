// Stand-in for the Play in-app update library's update info.
package update;

public final class UpdateInfo {
    // 1 no update, 2 update available, 3 update in progress.
    public final int availability;

    public UpdateInfo(int availability) {
        this.availability = availability;
    }
}
