/*
 * Switches the home screen between fuel mode and a coming-soon mode when a toggle changes, and
 * mirrors the toggle state in the activity's isEnabled. Checked puts the stored postcode back into
 * the field and applies the blue styles. Unchecked empties the field, applies the dark blue and
 * green styles, and shows a coming-soon dialog.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.jalvavel.cheapfueluk.HomeActivity;
import com.jalvavel.cheapfueluk.R;

public final class HomeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeActivity activity;

    public HomeToggleListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        activity.isEnabled = isChecked;
        if (isChecked) {
            activity.getPricesButton.setText("Get Fuel Prices");
            // The field is refilled from activity.postcode, so anything typed before switching off
            // is not restored.
            activity.postcodeField.setText(activity.postcode);
            activity.getPricesButton.setBackgroundResource(R.drawable.button_blue);
            activity.postcodeField.setBackgroundResource(R.drawable.edit_text_blue);
        }
        else {
            activity.getPricesButton.setText("Coming Soon");
            activity.postcodeField.setText("");
            activity.getPricesButton.setBackgroundResource(R.drawable.button_dark_blue);
            activity.postcodeField.setBackgroundResource(R.drawable.edit_text_green);
            HomeActivity.showDialog(activity, "INFO", "Coming Soon", "Introducing EV Charging stations soon.", "");
            activity.dialog.show();
        }
    }

}
