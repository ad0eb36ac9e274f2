/*
 * Checks the reply to a dashboard postcode validation call. When the body reports the postcode as
 * valid, it becomes the activity's current postcode and is saved to preferences. The callback then
 * fetches fuel prices and sets up the list again. Otherwise an invalid-postcode dialog is shown
 * and the previous postcode stays in place. A network failure is only logged.
 */
package app.listeners;

import android.util.Log;

import com.jalvavel.cheapfueluk.DashboardActivity;
import com.jalvavel.cheapfueluk.model.ValidatePostcodeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostcodeCallback implements Callback {
    public final DashboardActivity activity;

    public final String postcode;

    public PostcodeCallback(final DashboardActivity activity, final String postcode) {
        this.activity = activity;
        this.postcode = postcode;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Log.e("DashboardActivity", "Error: " + t.getMessage());
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // The body is null on a non-2xx response, which counts as an invalid postcode.
        if (response.body() != null && ((ValidatePostcodeResponse) response.body()).getResult()) {
            Log.e("DashboardActivity", "New Postcode: " + postcode);
            // The new postcode is set on the activity and saved before the fetch starts, so the
            // activity state is already updated when the new request begins.
            activity.postcode = postcode;
            activity.preferencesEditor.putString("postcode", postcode).apply();
            activity.fetchFuelPrices();
            activity.setupRecyclerView();
        } else {
            // The previous postcode is logged here, since activity.postcode is not changed on this
            // path.
            Log.e("DashboardActivity", "Opening Popup for " + activity.postcode);
            Log.e("DashboardActivity", "Invalid Postcode: " + response.code());
            activity.showDialog("FAILURE", "Invalid Postcode", "Please enter valid postcode.");
            activity.infoDialog.show();
        }
    }

}
