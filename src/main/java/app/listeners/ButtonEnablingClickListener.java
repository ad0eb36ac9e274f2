package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jalvavel.cheapfueluk.RegisterActivity;

/**
 * Click handler for one consent checkbox. Index picks the flag it writes: 0 disclosure, 1 privacy,
 * any other value terms.
 */
public final class ButtonEnablingClickListener implements View.OnClickListener {

    public final RegisterActivity activity;
    public final CheckBox checkBox;
    public final Button button;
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
        switch (index) {
            case 0:
                RegisterActivity registerActivity0 = activity;
                // A checkbox toggles before its click listener runs, so this reads the state the
                // user just set.
                Boolean bool0 = checkBox.isChecked();
                registerActivity0.disclosureAccepted = bool0;
                Button button0 = button;
                // This is recomputed on every click, so unticking any one box disables the button
                // again.
                button0.setEnabled(
                        (!activity.privacyAccepted || !activity.termsAccepted || !activity.disclosureAccepted) ? false : true);
                break;
            case 1:
                RegisterActivity registerActivity1 = activity;
                Boolean bool1 = checkBox.isChecked();
                registerActivity1.privacyAccepted = bool1;
                Button button1 = button;
                button1.setEnabled(
                        (!activity.privacyAccepted || !activity.termsAccepted || !activity.disclosureAccepted) ? false
                                : true);
                break;
            default:
                RegisterActivity registerActivity2 = activity;
                Boolean bool2 = checkBox.isChecked();
                registerActivity2.termsAccepted = bool2;
                Button button2 = button;
                button2.setEnabled(
                        (!activity.privacyAccepted || !activity.termsAccepted || !activity.disclosureAccepted) ? false : true);
        }
    }
}
