/*
 * Drives the in-app review flow for the map screen in two steps, chosen by type. Type 0 takes the
 * result of the review info request and stores it on the activity. If no ReviewLaunchedOn date is
 * held, or Helper reports at least 31 days for it, type 0 launches the review flow and attaches a
 * type 1 listener. Type 1 stores the current time under ReviewLaunchedOn in preferences once that
 * flow completes.
 */
package app.listeners;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.jalvavel.cheapfueluk.MapViewActivity;
import com.jalvavel.cheapfueluk.model.Helper;

import tasks.ReviewCompleteListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import work.ReviewTask;

public final class MapReviewFlowListener implements ReviewCompleteListener {
    public final int type;

    public final MapViewActivity activity;

    public MapReviewFlowListener(final MapViewActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onReviewComplete(final ReviewTask result) {
        switch (type) {
            case 0:
                if (result.isSuccessful()) {
                    // We can get the ReviewInfo object
                    activity.reviewInfo = (ReviewInfo) result.getResult();
                    Log.e("MapViewActivity", "Inside startReviewFlow");

                    long reviewLaunchedOnDays = 33; //Default Days when no launch date is stored, so the review is shown.
                    try {
                        if (activity.reviewLaunchedOn != null) {
                            // Any exception from Helper or from launching the flow is caught below
                            // and only printed, so the review is not shown on this call.
                            reviewLaunchedOnDays = new Helper(activity.reviewLaunchedOn).findDifferenceInDays();
                        }

                        Log.e("MapViewActivity", "ReviewLaunchedOn Days Before = " + reviewLaunchedOnDays);

                        // For example, 30 days skips the flow and 31 launches it; the null check
                        // covers a successful task that gave no ReviewInfo.
                        if (activity.reviewInfo != null && reviewLaunchedOnDays >= 31) {
                            ReviewTask reviewTask = activity.reviewManager.launchReviewFlow(activity, activity.reviewInfo);
                            reviewTask.addOnCompleteListener(new MapReviewFlowListener(activity, 1));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                else {
                    // A failed info request leaves reviewInfo unchanged and launches nothing.
                    Log.e("MapViewActivity", "Review Failed to Start");
                }
                break;
            default:
                // result is not checked here, so the date is written for any completion of the
                // launched flow; the pattern is day first, with seconds.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                String reviewLaunchedOnAfter = formatter.format(new Date());
                activity.preferencesEditor.putString("ReviewLaunchedOn", reviewLaunchedOnAfter).apply();
                break;
        }
    }

}
