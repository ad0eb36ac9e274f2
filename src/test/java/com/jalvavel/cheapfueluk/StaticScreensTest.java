/*
 * Opens each web page screen and checks that its WebView loaded the matching app asset, that the
 * asset exists, that the title is right and that the back arrow finishes the screen. A second test
 * checks the only text the main and profile screens show.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StaticScreensTest {

    private static void assertPage(Class<? extends Activity> screen, int webViewId, String page, String title)
            throws IOException {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        WebView webView = activity.findViewById(webViewId);
        assertEquals("file:///android_asset/" + page, shadowOf(webView).getLastLoadedUrl());
        // The page the WebView loads ships with the app.
        activity.getAssets().open(page).close();
        assertEquals(title, ((TextView) activity.findViewById(R.id.title)).getText().toString());
        activity.findViewById(R.id.backArrow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagesShowTheirAssetAndCloseWithBackArrow() throws IOException {
        assertPage(PrivacyPolicyActivity.class, R.id.privacy_policy, "privacy_policy.html", "Privacy Policy");
        assertPage(TermsAndConditionsActivity.class, R.id.terms_and_conditions, "terms_and_conditions.html",
                "Terms & Conditions");
        assertPage(AppDisclosureActivity.class, R.id.app_disclosure, "app_disclosure.html", "App Disclosure");
    }

    @Test
    public void mainAndProfileShowTheirLayouts() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The whole content view yields a single text, so any added label changes this string.
        assertEquals("Cheap Fuel UK\n", Screens.texts(main.findViewById(android.R.id.content)));
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Profile\n", Screens.texts(profile.findViewById(android.R.id.content)));
    }
}
