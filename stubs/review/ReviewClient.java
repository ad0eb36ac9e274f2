// Stand-in for the Play in-app review client: reaches the store's review service only when the
// Play Store package is installed (never by default under Robolectric; a test may install it).
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.TaggedLogger;
import service.ServiceClient;

public final class ReviewClient {
    public static final String STORE_PACKAGE = "com.android.vending";
    public static final TaggedLogger logger = new TaggedLogger("ReviewService");

    public final String packageName;
    public final ServiceClient serviceClient;

    public ReviewClient(Context context) {
        packageName = context.getPackageName();
        serviceClient = storeInstalled(context) ? new ServiceClient(context) : null;
    }

    private static boolean storeInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
