// Stand-in for AppCompat's alert-dialog parameters (AlertController.AlertParams): the options dialog's parameters.
package common;

import android.content.DialogInterface;

public final class DialogParams {
    public CharSequence title, positiveButtonText, negativeButtonText;
    public int iconId, checkedItem = -1;
    public CharSequence[] items;
    // Told which item was chosen.
    public DialogInterface.OnClickListener adapter;
    public boolean isSingleChoice;
    public DialogInterface.OnClickListener positiveButtonListener, negativeButtonListener;
}
