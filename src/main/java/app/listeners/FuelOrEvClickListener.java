/*
 * Handles the buttons on the fuel-or-EV choice screen by type. Type 0 builds a custom coming-soon
 * dialog with a warning icon and wires its okay button to a new listener of type 2. Type 1 opens
 * HomeActivity, and any other type dismisses the dialog stored on the activity. The dialog is kept
 * in the activity's dialog field, so the type 2 listener closes the same instance that type 0
 * created.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvavel.cheapfueluk.FuelOrEVCActivity;
import com.jalvavel.cheapfueluk.HomeActivity;
import com.jalvavel.cheapfueluk.R;

public final class FuelOrEvClickListener implements View.OnClickListener {
    public final int type;

    public final FuelOrEVCActivity activity;

    public FuelOrEvClickListener(final FuelOrEVCActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch (type) {
            case 0:
                // A new Dialog is created on each click and replaces whatever activity.dialog
                // held.
                activity.dialog = new Dialog(activity);
                activity.dialog.setContentView(R.layout.app_dialog);
                activity.dialog.getWindow().setBackgroundDrawable(activity.getDrawable(R.drawable.app_dialog_background));
                activity.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Back presses and outside taps cannot close it, so the okay button is the only
                // way out.
                activity.dialog.setCancelable(false);
                activity.dialog.getWindow().getAttributes().windowAnimations = R.style.AppDialogTheme;
                ImageView imageView = activity.dialog.findViewById(R.id.info_dialog_icon);
                TextView dialogHeader = activity.dialog.findViewById(R.id.info_dialog_header);
                TextView dialogMessage = activity.dialog.findViewById(R.id.info_dialog_message);
                dialogHeader.setText("Coming Soon");
                dialogMessage.setText("Soon we are coming with EV Charging Stations.");
                imageView.setImageResource(R.drawable.warning);
                Button dialogButton = activity.dialog.findViewById(R.id.info_dialog_okay);
                // Type 2 falls to the default branch, which dismisses this dialog.
                dialogButton.setOnClickListener(new FuelOrEvClickListener(activity, 2));
                activity.dialog.show();
                break;
            case 1:
                activity.startActivity(new Intent(activity, HomeActivity.class));
                break;
            default:
                activity.dialog.dismiss();
                break;
        }
    }

}
