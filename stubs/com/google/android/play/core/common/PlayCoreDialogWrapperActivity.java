// Stand-in for the Play Core dialog wrapper: shows the store's confirmation intent and reports
// the outcome through the result receiver (1 done, 2 cancelled, 3 could not start).
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
    private ResultReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        receiver = getIntent().getParcelableExtra("result_receiver");
        getWindow().getDecorView().setSystemUiVisibility(getIntent().getIntExtra("window_flags", 0));
        if (savedInstanceState == null) {
            PendingIntent confirmation = getIntent().getParcelableExtra("confirmation_intent");
            try {
                startIntentSenderForResult(confirmation.getIntentSender(), 0, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                receiver.send(3, new Bundle());
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        receiver.send(resultCode == RESULT_OK ? 1 : 2, new Bundle());
        finish();
    }
}
