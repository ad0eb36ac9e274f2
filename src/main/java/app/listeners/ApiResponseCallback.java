/*
 * Handles the results of two Retrofit calls, with the branch picked by the type passed in. Type 0
 * reads the body as a fuel price result for a DashboardActivity. Any other type reads it as a
 * postcode check for a HomeActivity. Results go straight into public fields of the held activity,
 * and most outcomes end in that activity's dialog, so the activity must be of the class the type
 * implies or the cast throws ClassCastException. A failed call only logs its message under the
 * matching tag.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.jalvavel.cheapfueluk.DashboardActivity;
import com.jalvavel.cheapfueluk.HomeActivity;
import com.jalvavel.cheapfueluk.model.FuelPriceResponse;
import com.jalvavel.cheapfueluk.model.ValidatePostcodeResponse;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiResponseCallback implements Callback {
    /**
     * Picks the branch in both callbacks: 0 for the dashboard fuel price call, any other value for
     * the home postcode check.
     */
    public final int type;

    /**
     * Cast in onResponse to DashboardActivity or HomeActivity according to type.
     */
    public final AppCompatActivity activity;

    public ApiResponseCallback(final AppCompatActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (type) {
            case 0:
                Log.e("DashboardActivity", "Error: " + t.getMessage());
                break;
            default:
                Log.e("HomeActivity", "Error: " + t.getMessage());
                break;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (type) {
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) activity;
                Log.e("DashboardActivity", "New Response: " + response);
                Log.e("DashboardActivity", "Response: Code: " + response.code());
                // The body is stored on the activity even when it is null, so fuelPriceResponse
                // always reflects the latest call; Retrofit gives a null body for a non-2xx
                // response, which then takes the outer else branch.
                dashboardActivity.fuelPriceResponse = (FuelPriceResponse) response.body();
                if (dashboardActivity.fuelPriceResponse != null) {
                    Log.e("DashboardActivity", "Response: Postcode: " + dashboardActivity.fuelPriceResponse.getPostcode());
                    List fuelStationModelList = dashboardActivity.fuelPriceResponse.getFuelStationList();
                    Log.e("DashboardActivity", "Fuel Station Count: " + dashboardActivity.fuelPriceResponse.getFuelStationCount());
                    Log.e("DashboardActivity", "Fuel Station List: " + fuelStationModelList);
                    // supportDateTime is copied before the list check, so it is set whether or not
                    // any stations came back.
                    dashboardActivity.supportDateTime = dashboardActivity.fuelPriceResponse.getSupportDateTime();
                    Log.e("DashboardActivity", "Support Date Time: " + dashboardActivity.supportDateTime);
                    // A missing or empty station list is handled like a missing body: the same
                    // failure dialog is built and shown instead of updating the list.
                    if (fuelStationModelList != null && fuelStationModelList.size() != 0) {
                        Log.e("DashboardActivity", "Got List of Fuel Stations");
                        // updateStationList is static, so the activity and the response are passed
                        // explicitly.
                        DashboardActivity.updateStationList(dashboardActivity, dashboardActivity.fuelPriceResponse);
                    } else {
                        Log.e("DashboardActivity", "There is no Fuel Station in 5 mile Proximity of this postcode: " + dashboardActivity.fuelPriceResponse.getPostcode());
                        // showDialog only prepares infoDialog; it has to be shown by the next
                        // call.
                        dashboardActivity.showDialog("FAILURE", "There is no Fuel Station in 5 mile Proximity of this postcode.", "Please try with another postcode.");
                        dashboardActivity.infoDialog.show();
                    }
                } else {
                    // With no body there is no postcode in the response, so the activity's current
                    // postcode is logged instead.
                    Log.e("DashboardActivity", "There is no Fuel Station in 5 mile Proximity of this postcode: " + dashboardActivity.postcode);
                    dashboardActivity.showDialog("FAILURE", "There is no Fuel Station in 5 mile Proximity of this postcode.", "Please try with another postcode.");
                    dashboardActivity.infoDialog.show();
                }
                break;
            default:
                HomeActivity homeActivity = (HomeActivity) activity;
                Log.e("HomeActivity", "Response.isSuccessful(): " + response.isSuccessful());
                Log.e("HomeActivity", "Response.code(): " + response.code());
                // A non-2xx status skips reading the body and ends in the Server Error dialog.
                if (response.isSuccessful()) {
                    ValidatePostcodeResponse validatePostcodeResponse = (ValidatePostcodeResponse) response.body();
                    Log.e("HomeActivity", "Response: Status: " + validatePostcodeResponse.getStatus());
                    // Both a 200 code and a nonzero status are needed; for example a 201 code, or
                    // a 200 with status 0, gives the Internal Server Error dialog even though the
                    // call succeeded.
                    if (response.code() == 200 && validatePostcodeResponse.getStatus() != 0) {
                        homeActivity.isPostcodeValid = validatePostcodeResponse.getResult();
                        Log.e("HomeActivity", "Response: Result: " + homeActivity.isPostcodeValid);
                        if (homeActivity.isPostcodeValid) {
                            // The valid postcode is saved before the token check, so it is kept
                            // even when the user is sent to log in.
                            homeActivity.preferencesEditor.putString("postcode", homeActivity.postcode).apply();
                            // A stored Token decides between opening the dashboard directly and
                            // the login prompt.
                            if (homeActivity.preferences.getString("Token", null) != null) {
                                Log.e("HomeActivity", "Token not null");
                                homeActivity.getPricesButton.setEnabled(true);
                                Intent intent = new Intent(homeActivity, DashboardActivity.class);
                                intent.putExtra("Postcode", homeActivity.postcode);
                                homeActivity.startActivity(intent);
                                // Returning here skips homeActivity.dialog.show() below, because
                                // no dialog was prepared on this path.
                                return;
                            } else {
                                // LoginActivity is passed as the last argument here, where the
                                // error dialogs pass an empty string.
                                HomeActivity.showDialog(homeActivity, "INFO", "Please login to continue.", "Redirecting to Login Page.", "LoginActivity");
                            }
                        } else {
                            // An invalid postcode replaces the saved one with an empty string.
                            homeActivity.preferencesEditor.putString("postcode", "").apply();
                            HomeActivity.showDialog(homeActivity, "FAILURE", "Invalid Postcode", "Please Enter Valid Postcode.", "");
                        }
                    } else {
                        HomeActivity.showDialog(homeActivity, "FAILURE", "Internal Server Error", "Please try later.", "");
                    }
                } else {
                    HomeActivity.showDialog(homeActivity, "FAILURE", "Server Error", "Please try later.", "");
                }
                // Every path that reaches this line has called showDialog first; only the path
                // that opens the dashboard returns before it.
                homeActivity.dialog.show();
                break;
        }
    }

}
