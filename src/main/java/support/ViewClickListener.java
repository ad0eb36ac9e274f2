package support;

import android.app.Activity;
import android.view.View;

import com.jalvavel.cheapfueluk.HomeActivity;

import app.listeners.ApiResponseCallback;
import app.listeners.PostcodeService;
import app.listeners.RetrofitClient;

/**
 * Kind 4 is Home's "Get Fuel Prices"; kinds 6 (map) and 7 (privacy policy, app disclosure) are
 * back arrows that close their screen.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public ViewClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every kind but 4 just finishes the activity.
        if (kind != 4) {
            ((Activity) activity).finish();
            return;
        }
        HomeActivity home = (HomeActivity) activity;
        // isEnabled is the switch: fuel mode when on, EV "Coming Soon" when off.
        if (!home.isEnabled) {
            HomeActivity.showDialog(home, "INFO", "Coming Soon", "Introducing EV Charging stations soon.", "");
            home.dialog.show();
        } else if (String.valueOf(home.postcodeField.getText()).equals("")) {
            HomeActivity.showDialog(home, "FAILURE", "Postcode can't be empty", "Please Enter Valid Postcode.", "");
            home.dialog.show();
        } else {
            // postcode is stored before the request, so it holds the value that was sent.
            home.postcode = String.valueOf(home.postcodeField.getText());
            RetrofitClient.getPostcodeRetrofit().create(PostcodeService.class).validate(home.postcode)
                    .enqueue(new ApiResponseCallback(home, 1));
        }
    }
}
