/*
 * Handles clicks on the dashboard: type 0 closes the activity, and any other type dismisses its
 * info dialog.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.jalvavel.cheapfueluk.DashboardActivity;

public final class DashboardClickListener implements View.OnClickListener {
    public final int type;

    public final DashboardActivity activity;

    public DashboardClickListener(final DashboardActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                // This is the dialog shown after a failed fuel price or postcode lookup.
                activity.infoDialog.dismiss();
                Log.e("DashboardActivity", "Dismissing Popup for " + activity.postcode);
                break;
        }
    }

}
