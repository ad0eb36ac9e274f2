// Stand-in for the ads SDK's search ad loader: request, ad info future and the WebView the page loads into.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

public final class AdLoader {
    public final Context context;
    public final SearchAdRequestParams requestParams;
    public final Future adInfoFuture;
    public AdInfo adInfo;
    public WebView webView;

    public AdLoader(Context context, SearchAdRequestParams requestParams, Future adInfoFuture, WebView webView) {
        this.context = context;
        this.requestParams = requestParams;
        this.adInfoFuture = adInfoFuture;
        this.webView = webView;
    }

    public String getBaseUrl() {
        return "https://" + AdFlag.AD_PAGE_PATH.get();
    }
}
