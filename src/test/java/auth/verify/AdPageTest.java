/*
 * Checks that VerificationTask loads an ad page into a WebView when run synchronously,
 * doInBackground then onPostExecute. The URL fragment must carry the search request fields and
 * extras in insertion order, URL-encoded. An ms parameter is appended only when the ad info future
 * succeeds.
 */
package auth.verify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.AdInfo;
import com.google.android.gms.internal.ads.AdLoader;
import com.google.android.gms.internal.ads.SearchAdRequestParams;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String load(Future adInfo) {
        // The LinkedHashMap keeps z before a, so the expected query proves extras keep insertion
        // order. The value "1 2" checks that spaces become %20.
        Map extra = new LinkedHashMap();
        extra.put("z", "1 2");
        extra.put("a", "b");
        WebView webView = new WebView(context);
        VerificationTask task = new VerificationTask(new AdLoader(context, new SearchAdRequestParams("fuel", "pub-1", "7", extra), adInfo, webView));
        // Calling both halves directly on the test thread avoids AsyncTask scheduling entirely.
        task.onPostExecute(task.doInBackground(new Object[0]));
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void adPageCarriesTheRequestInOrderAndTheSignalsWhenTheyArrive() {
        String query = "query=fuel&pubId=pub-1&mappver=7&z=1%202&a=b";
        assertEquals("https://localhost/ads#" + query + "&ms=com.jalvavel.cheapfueluk",
                load(CompletableFuture.completedFuture(new AdInfo(new AdInfo.Signals()))));
        // A failed future drops the ms part but still loads the page.
        CompletableFuture failed = new CompletableFuture();
        failed.completeExceptionally(new IllegalStateException());
        assertEquals("https://localhost/ads#" + query, load(failed));
    }
}
