/*
 * Tests HomeActivity with a fake server installed and RG1 2AG saved as the stored postcode before
 * each test, which the activity shows in its field. getPrices types a postcode, taps the button
 * and waits until a dialog shows or a next activity is queued. Tests cover the logged-in path to
 * the dashboard, the settings menu, the login and invalid-postcode dialogs, server errors from a
 * custom local server, the EV switch and keyboard hiding. Static Retrofit fields are cleared
 * afterwards so a custom client can't reach the next test.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.listeners.RetrofitClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    LocalServer server;
    SharedPreferences preferences;
    HomeActivity home;

    @Before
    public void start() throws Exception {
        server = LocalServer.start().install();
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit writes synchronously, unlike apply, so the value is already there when the
        // activity is built.
        preferences.edit().putString("postcode", "RG1 2AG").commit();
    }

    @After
    public void stop() {
        server.stop();
        RetrofitClient.postcodeRetrofit = null;
        RetrofitClient.fuelPriceRetrofit = null;
    }

    HomeActivity open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return home;
    }

    void getPrices(String postcode) {
        home.postcodeField.setText(postcode);
        home.getPricesButton.performClick();
        // peekNextStartedActivity leaves the intent queued, so a test can still take it with
        // getNextStartedActivity.
        Screens.await(() -> home.dialog != null && home.dialog.isShowing()
                || shadowOf(home).peekNextStartedActivity() != null);
    }

    @Test
    public void validPostcodeWhenLoggedInOpensDashboard() {
        // A Token entry in preferences is what makes this test logged in; its content isn't
        // checked.
        preferences.edit().putString("Token", "token").commit();
        open();
        assertEquals("RG1 2AG", home.postcodeField.getText().toString());
        getPrices("RG1 2AG");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // The checked postcode is passed on as the "Postcode" extra.
        assertEquals("RG1 2AG", next.getStringExtra("Postcode"));
    }

    @Test
    public void settingsOpensSettings() {
        open();
        shadowOf(home).clickMenuItem(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), Screens.nextScreen(home));
    }

    @Test
    public void loggedOutGoesToLoginAndInvalidPostcodeIsCleared() {
        open();
        // Without a Token, a valid postcode asks for login, but the postcode is still saved.
        getPrices("MK9 2EA");
        assertTrue(Screens.dialogTexts().contains("Please login to continue."));
        assertEquals("MK9 2EA", preferences.getString("postcode", null));
        Screens.tapDialogOk();
        assertEquals(LoginActivity.class.getName(), Screens.nextScreen(home));

        // An invalid postcode saves the empty string rather than removing the key, and OK then
        // opens nothing.
        getPrices("ZZ9 9ZZ");
        assertTrue(Screens.dialogTexts().contains("Invalid Postcode"));
        assertEquals("", preferences.getString("postcode", null));
        Screens.tapDialogOk();
        assertEquals(null, Screens.nextScreen(home));
    }

    @Test
    public void serverErrorsShowTheirDialogs() throws Exception {
        // Answers 500 for postcode "500", else HTTP 200 with status 0
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The body length goes into the headers before the body is written, so the client reads
        // exactly that many bytes.
        http.createContext("/", ex -> {
            boolean fail = ex.getRequestURI().getPath().startsWith("/500/");
            byte[] body = (fail ? "{}" : "{\"status\":0,\"result\":true}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(fail ? 500 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        http.start();
        try {
            // Only the postcode client is replaced, and it is set before the activity is opened.
            RetrofitClient.postcodeRetrofit = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + http.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
            open();
            getPrices("500");
            // An HTTP 500 must show Server Error, while a 200 whose status is 0 must show Internal
            // Server Error.
            assertTrue(Screens.dialogTexts().contains("Server Error"));
            Screens.tapDialogOk();
            getPrices("RG1 2AG");
            assertTrue(Screens.dialogTexts().contains("Internal Server Error"));
        } finally {
            http.stop(0);
        }
    }

    @Test
    public void switchFocusAndEmptyField() {
        open();
        // Switching to EV mode shows Coming Soon, clears the field and relabels the button. In
        // that mode the button only shows the EV notice.
        home.homeSwitch.performClick();
        assertTrue(Screens.dialogTexts().contains("Coming Soon"));
        assertEquals("", home.postcodeField.getText().toString());
        assertEquals("Coming Soon", home.getPricesButton.getText().toString());
        Screens.tapDialogOk();
        home.getPricesButton.performClick();
        assertTrue(Screens.dialogTexts().contains("Introducing EV Charging stations soon."));
        Screens.tapDialogOk();
        // Switching back restores the stored postcode and the original label.
        home.homeSwitch.performClick();
        assertEquals("RG1 2AG", home.postcodeField.getText().toString());
        assertEquals("Get Fuel Prices", home.getPricesButton.getText().toString());

        InputMethodManager keyboard = (InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Clearing focus from the field must hide the soft keyboard that was just shown.
        home.postcodeField.requestFocus();
        keyboard.showSoftInput(home.postcodeField, 0);
        home.postcodeField.clearFocus();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // An empty field is rejected on the spot, and no next screen is started.
        home.postcodeField.setText("");
        home.getPricesButton.performClick();
        assertTrue(Screens.dialogTexts().contains("Postcode can't be empty"));
        assertEquals(null, Screens.nextScreen(home));
    }
}
