// Stand-in for the ads SDK's search ad loader: request, ad info future and the WebView the page loads into.
package auth.verify;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.widget.w_2;

import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.m8;

import java.util.concurrent.Future;

public final class AdLoader {
    public final Context context;
    public final w_2 requestParams;
    public final Future adInfoFuture;
    public m8 adInfo;
    public WebView webView;

    public AdLoader(Context context, w_2 requestParams, Future adInfoFuture, WebView webView) {
        this.context = context;
        this.requestParams = requestParams;
        this.adInfoFuture = adInfoFuture;
        this.webView = webView;
    }

    public String getBaseUrl() {
        return "https://" + ef.d.m();
    }
}
