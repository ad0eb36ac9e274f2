/*
 * Mirrors one checkbox into a matching boolean on the shared RegisterActivity, then enables the
 * button only if all three booleans are true. Each checkbox gets its own instance, told apart by
 * index.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.jalvavel.cheapfueluk.RegisterActivity;

public final class ButtonEnablingClickListener implements View.OnClickListener {

    public final RegisterActivity activity;
    public final CheckBox checkBox;
    public final Button button;
    /**
     * Index 0 writes disclosureAccepted and 1 writes privacyAccepted. Any other value, including
     * negatives, writes termsAccepted.
     */
    public final int index;

    public ButtonEnablingClickListener(RegisterActivity activity, CheckBox checkBox, Button button, int index) {
        this.index = index;
        this.activity = activity;
        this.checkBox = checkBox;
        this.button = button;
    }

    // Each case records one checkbox; the button is enabled only once all three are ticked.
    @Override
    public final void onClick(View v) {
        // The flags live on the shared activity, so each listener reads the others' latest values.
        // Unticking any box disables the button again.
        switch (index) {
            case 0:
                activity.disclosureAccepted = checkBox.isChecked();
                button.setEnabled(activity.privacyAccepted && activity.termsAccepted && activity.disclosureAccepted);
                break;
            case 1:
                activity.privacyAccepted = checkBox.isChecked();
                button.setEnabled(activity.privacyAccepted && activity.termsAccepted && activity.disclosureAccepted);
                break;
            default:
                activity.termsAccepted = checkBox.isChecked();
                button.setEnabled(activity.privacyAccepted && activity.termsAccepted && activity.disclosureAccepted);
        }
    }
}
