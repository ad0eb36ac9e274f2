/*
 * Runs the in-app review flow for the home screen in two steps, chosen by type. Type 0 stores the
 * fetched ReviewInfo on the activity. It launches the flow only when no ReviewLaunchedOn date is
 * held or Helper finds 31 or more days for it, and chains a type 1 listener. Type 1 writes the
 * current time to preferences under ReviewLaunchedOn after the flow completes.
 */
package app.listeners;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.jalvavel.cheapfueluk.HomeActivity;
import com.jalvavel.cheapfueluk.model.Helper;

import tasks.ReviewCompleteListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import work.ReviewTask;

public final class ReviewFlowListener implements ReviewCompleteListener {
    public final int type;

    public final HomeActivity activity;

    public ReviewFlowListener(final HomeActivity activity, final int type) {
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
                    Log.e("HomeActivity", "Inside startReviewFlow");

                    long reviewLaunchedOnDays = 33; //Default Days when no launch date is stored, so the review is shown.
                    try {
                        if (activity.reviewLaunchedOn != null) {
                            // An exception thrown by Helper or by launchReviewFlow lands in the
                            // catch below, so no review is shown on this call.
                            reviewLaunchedOnDays = new Helper(activity.reviewLaunchedOn).findDifferenceInDays();
                        }

                        Log.e("HomeActivity", "ReviewLaunchedOn Days Before = " + reviewLaunchedOnDays);

                        // A result of 31 days or more launches the flow, while 0 to 30 skip it; a
                        // null reviewInfo also skips it.
                        if (activity.reviewInfo != null && reviewLaunchedOnDays >= 31) {
                            ReviewTask reviewTask = activity.reviewManager.launchReviewFlow(activity, activity.reviewInfo);
                            reviewTask.addOnCompleteListener(new ReviewFlowListener(activity, 1));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                else {
                    // Nothing is stored or launched when the info request fails.
                    Log.e("HomeActivity", "Review Failed to Start");
                }
                break;
            default:
                // The date is written for any completion of the launched flow, because result is
                // not inspected; the format is dd/MM/yyyy HH:mm:ss.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                String reviewLaunchedOnAfter = formatter.format(new Date());
                activity.preferencesEditor.putString("ReviewLaunchedOn", reviewLaunchedOnAfter).apply();
                break;
        }
    }

}
