// Stand-in for the Play in-app review client: there is no store on this device, so it has no
// review service unless a test's own call hands it one through `store`.
package review;

import android.content.Context;

import logging.TaggedLogger;
import service.ServiceClient;

public final class ReviewClient {
    public static final TaggedLogger logger = new TaggedLogger("ReviewService");
    /** The store's review service; null (no store) unless a test sets it. */
    public static ServiceClient store;

    public final String packageName;
    public final ServiceClient serviceClient;

    public ReviewClient(Context context) {
        packageName = context.getPackageName();
        serviceClient = store;
    }
}
