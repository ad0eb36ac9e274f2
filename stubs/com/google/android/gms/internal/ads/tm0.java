// Stand-in for AppCompat's alert-dialog builder (AlertDialog.Builder): the options dialog builder, over a real AlertDialog.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;

import common.DialogParams;

public final class tm0 {
    public final Context context;
    public final DialogParams n = new DialogParams();

    public tm0(Context context) {
        this.context = context;
    }

    // Builds the dialog from the parameters.
    public final AlertDialog c() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(n.title).setIcon(n.iconId)
                .setPositiveButton(n.positiveButtonText, n.positiveButtonListener)
                .setNegativeButton(n.negativeButtonText, n.negativeButtonListener);
        if (n.isSingleChoice) builder.setSingleChoiceItems(n.items, n.checkedItem, n.adapter);
        else builder.setItems(n.items, n.adapter);
        return builder.create();
    }
}
