// Stand-in for the Play in-app review service call: the store answers with review info.
package app.slice;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import review.ReviewClient;
import review.ReviewInfoData;
import tasks.TaskSource;

public final class ServiceCall implements Runnable {
    private final ReviewClient client;
    private final TaskSource errorSource;
    private final TaskSource source;

    // kind 3 is the review-info request, the only call made.
    public ServiceCall(ReviewClient client, TaskSource errorSource, TaskSource source, int kind) {
        this.client = client;
        this.errorSource = errorSource;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            // The confirmation intent opens the store's page for this app.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + client.packageName))
                    .setPackage("com.android.vending");
            PendingIntent confirmation = PendingIntent.getActivity(client.serviceClient.context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE);
            source.task.setResult(new ReviewInfoData(confirmation, false));
        } catch (RuntimeException e) {
            errorSource.task.setException(e);
        }
    }
}
