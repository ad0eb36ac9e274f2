// Stand-in for the Play in-app review library's review info as the store returns it.
package review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoData extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    // True when the store shows nothing, so the flow ends at once.
    public final boolean completesImmediately;

    public ReviewInfoData(PendingIntent confirmationIntent, boolean completesImmediately) {
        this.confirmationIntent = confirmationIntent;
        this.completesImmediately = completesImmediately;
    }
}
