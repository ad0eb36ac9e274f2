/*
 * Drives DashboardActivity against a local fake server installed before each test. The activity is
 * opened with a postcode extra, then the test waits until the list fills or the info dialog shows.
 * Tests cover the price rows and their click into the map screen, the no-stations dialog,
 * searching and storing another postcode, and a postcode lookup answering 404. The After step
 * clears the static Retrofit fields so a client pointed at one test's server can't reach the next
 * test.
 */
package com.jalvavel.cheapfueluk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvavel.cheapfueluk.model.FuelPriceResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.RetrofitClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    LocalServer server;
    DashboardActivity dashboard;

    @Before
    public void start() throws Exception {
        // The server must be up before any activity is built, because the dashboard requests
        // prices as soon as it is set up.
        server = LocalServer.start().install();
    }

    @After
    public void stop() {
        server.stop();
        RetrofitClient.postcodeRetrofit = null;
        RetrofitClient.fuelPriceRetrofit = null;
    }

    /**
     * The postcode travels as the "Postcode" intent extra. setup runs create, start and resume,
     * which starts the request.
     */
    DashboardActivity open(String postcode) {
        Intent intent = new Intent().putExtra("Postcode", postcode);
        dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        return dashboard;
    }

    /**
     * Counts rows through the adapter, so rows that are not laid out on screen still count.
     */
    int rows() {
        return dashboard.recyclerView.getAdapter().getItemCount();
    }

    void awaitAnswer() {
        // An answer is either rows or a showing dialog. The null check covers the time before the
        // activity creates the dialog.
        Screens.await(() -> rows() > 0 || dashboard.infoDialog != null && dashboard.infoDialog.isShowing());
    }

    @Test
    public void listsNearbyPricesAndRowOpensMap() {
        open("RG1 2AG");
        awaitAnswer();
        // Tesco 3 fuels, Shell 4, BP 2; Esso Wokingham is beyond 5 miles
        assertEquals(9, rows());
        RecyclerView.ViewHolder first = dashboard.recyclerView.findViewHolderForAdapterPosition(0);
        String row = Screens.texts(first.itemView);
        // The row text must start with the name, address, fuel and price lines. The distance line
        // is matched by pattern because its digits come from a computed distance; only its leading
        // 0. is fixed.
        assertTrue(row, row.startsWith("Tesco Reading Extra\nNapier Road, Reading\nUnleaded\n£1.459\n"));
        assertTrue(row, row.matches("(?s).*\\n0\\.[0-9]+ miles\\n"));

        // Clicking a row must start MapViewActivity with a FuelPriceResponse extra holding three
        // stations.
        first.itemView.performClick();
        Intent map = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MapViewActivity.class.getName(), map.getComponent().getClassName());
        FuelPriceResponse response = (FuelPriceResponse) map.getSerializableExtra("FuelPriceResponse");
        assertEquals(3, response.getFuelStationList().size());

        // The back arrow finishes the dashboard.
        dashboard.findViewById(R.id.backArrow).performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void noStationsOrAnErrorBodyShowTheDialog() {
        // One postcode yields no stations and the other an error body, yet both must show the same
        // proximity message. OK dismisses it and leaves the list empty.
        for (String postcode : new String[] {"LA22 9SA", "ZZ9 9ZZ"}) {
            open(postcode);
            awaitAnswer();
            assertTrue(Screens.dialogTexts().contains("There is no Fuel Station in 5 mile Proximity of this postcode."));
            Screens.tapDialogOk();
            // Empty dialog text after OK shows the dialog has gone.
            assertEquals("", Screens.dialogTexts());
            assertEquals(0, rows());
        }
    }

    @Test
    public void anotherPostcodeIsCheckedThenStoredAndFetched() {
        open("LA22 9SA");
        awaitAnswer();
        Screens.tapDialogOk();
        // A search for a postcode that fails validation must show Invalid Postcode instead of
        // loading prices.
        dashboard.newPostcode.setText("ZZ9 9ZZ");
        dashboard.findViewById(R.id.searchButton).performClick();
        awaitAnswer();
        assertTrue(Screens.dialogTexts().contains("Invalid Postcode"));
        Screens.tapDialogOk();

        dashboard.newPostcode.setText("MK9 2EA");
        dashboard.findViewById(R.id.searchButton).performClick();
        awaitAnswer();
        // A valid search saves the postcode under "postcode" in default shared preferences, and
        // its stations fill the list.
        assertEquals("MK9 2EA", PreferenceManager.getDefaultSharedPreferences(dashboard).getString("postcode", null));
        assertTrue(Screens.texts(dashboard.recyclerView).contains("Shell Central Milton Keynes"));
    }

    @Test
    public void postcodeServerErrorShowsInvalidPostcode() throws Exception {
        // Port 0 lets the OS pick a free port. Every path answers 404 with no body.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        http.start();
        try {
            open("LA22 9SA");
            awaitAnswer();
            Screens.tapDialogOk();
            // Only the postcode client is switched to the 404 server, after the first answer
            // arrived from the fake server. The callback executor posts to the main looper so
            // responses are handled on the main thread.
            RetrofitClient.postcodeRetrofit = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + http.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
            dashboard.newPostcode.setText("RG1 2AG");
            dashboard.findViewById(R.id.searchButton).performClick();
            awaitAnswer();
            assertTrue(Screens.dialogTexts().contains("Invalid Postcode"));
            // A failed lookup keeps the dashboard's current postcode.
            assertEquals("LA22 9SA", dashboard.postcode);
        } finally {
            http.stop(0);
        }
    }
}
