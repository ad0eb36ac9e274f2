// Stand-in for the ads SDK's search ad request: query, publisher id, app version, extra params.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class SearchAdRequestParams {
    public final String query;
    public final String publisherId;
    public final String appVersion;
    public final Map extraParams;

    public SearchAdRequestParams(String query, String publisherId, String appVersion, Map extraParams) {
        this.query = query;
        this.publisherId = publisherId;
        this.appVersion = appVersion;
        this.extraParams = extraParams;
    }
}
