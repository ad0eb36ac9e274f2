// Stand-in for the postcode validation API and the app's fuel-price backend: one HTTP server on
// 127.0.0.1 (free port) answering from postcodes.txt and stations.txt on the classpath.
package server;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalvavel.cheapfueluk.model.FuelPriceRequest;
import com.jalvavel.cheapfueluk.model.FuelPriceResponse;
import com.jalvavel.cheapfueluk.model.FuelStation;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import app.listeners.RetrofitClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Serves canned postcode checks and fuel prices from a loopback HTTP server that starts on a free
 * port as soon as it is constructed. It reads postcodes.txt into coordinates keyed by normalised
 * postcode, and stations.txt into raw '|'-split rows. The postcode context reports only whether
 * the normalised postcode is known. The fuel context answers 404 for an unknown postcode;
 * otherwise it returns the stations within RADIUS_MILES by haversine distance, nearest first.
 * install must run before the app's calls, so that RetrofitClient's static Retrofits target this
 * port and deliver callbacks on the main looper; stop frees the port.
 */
public final class LocalServer {
    public static final double RADIUS_MILES = 5;

    final Gson gson = new Gson();
    final Map<String, double[]> postcodes = new HashMap<>();
    final List<String[]> stations = read("stations.txt");
    final HttpServer http;

    LocalServer() throws IOException {
        for (String[] p : read("postcodes.txt")) {
            postcodes.put(normalise(p[0]), new double[] {Double.parseDouble(p[1]), Double.parseDouble(p[2])});
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // GET /postcodes/{pc}/validate
        http.createContext("/postcodes/", ex -> {
            String pc = ex.getRequestURI().getPath().substring(11).replaceAll("/?validate$", "");
            send(ex, 200, Map.of("status", 200, "result", postcodes.containsKey(normalise(pc))));
        });
        // POST /fuelprices with a FuelPriceRequest
        http.createContext("/fuelprices", ex -> {
            FuelPriceRequest request = gson.fromJson(new InputStreamReader(ex.getRequestBody(),
                    StandardCharsets.UTF_8), FuelPriceRequest.class);
            double[] at = postcodes.get(normalise(request.getPostcode()));
            if (at == null) {
                send(ex, 404, Map.of("error", "Unknown postcode"));
                return;
            }
            send(ex, 200, prices(request.getPostcode(), at));
        });
        http.start();
    }

    /** Starts a server on a free loopback port. */
    public static LocalServer start() throws IOException {
        return new LocalServer();
    }

    public String postcodeBaseUrl() {
        return baseUrl() + "postcodes/";
    }

    public String fuelBaseUrl() {
        return baseUrl();
    }

    String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Points RetrofitClient's two Retrofits at this server, answers delivered on the main looper. */
    public LocalServer install() {
        RetrofitClient.postcodeRetrofit = retrofit(postcodeBaseUrl());
        RetrofitClient.fuelPriceRetrofit = retrofit(fuelBaseUrl());
        return this;
    }

    static Retrofit retrofit(String baseUrl) {
        Executor main = new Handler(Looper.getMainLooper())::post;
        return new Retrofit.Builder().baseUrl(baseUrl).client(RetrofitClient.httpClient)
                .addConverterFactory(GsonConverterFactory.create()).callbackExecutor(main).build();
    }

    public void stop() {
        http.stop(0);
    }

    /** Stations within RADIUS_MILES of the point, nearest first. */
    FuelPriceResponse prices(String postcode, double[] at) {
        List<FuelStation> found = new ArrayList<>();
        for (String[] s : stations) {
            double lat = Double.parseDouble(s[4]), lng = Double.parseDouble(s[5]);
            double miles = miles(at[0], at[1], lat, lng);
            if (miles > RADIUS_MILES) continue;
            FuelStation station = new FuelStation();
            station.Brand = s[0];
            station.BrandName = s[1];
            station.BrandAddress = s[2];
            station.Postcode = s[3];
            station.Latitude = lat;
            station.Longitude = lng;
            station.Distance = Math.round(miles * 100) / 100.0;
            station.UnleadedPrice = price(s[6]);
            station.DieselPrice = price(s[7]);
            station.SuperUnleadedPrice = price(s[8]);
            station.PremiumDieselPrice = price(s[9]);
            station.HasUnleaded = station.UnleadedPrice != null;
            station.HasDiesel = station.DieselPrice != null;
            station.HasSuperUnleaded = station.SuperUnleadedPrice != null;
            station.HasPremiumDiesel = station.PremiumDieselPrice != null;
            found.add(station);
        }
        found.sort(Comparator.comparing(FuelStation::getDistance));
        FuelPriceResponse response = new FuelPriceResponse();
        response.postcode = postcode;
        response.latitude = at[0];
        response.longitude = at[1];
        response.fuelStationList = found;
        response.fuelStationCount = found.size();
        response.supportDateTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
        return response;
    }

    static Double price(String s) {
        return s.isEmpty() ? null : Double.valueOf(s);
    }

    /** Haversine distance in miles. */
    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 3958.8 * Math.asin(Math.sqrt(a));
    }

    static String normalise(String postcode) {
        return postcode == null ? "" : postcode.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
    }

    void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Data lines of a '|'-separated resource, '#' lines skipped. */
    static List<String[]> read(String name) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                LocalServer.class.getResourceAsStream(name), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\\|", -1));
            }
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
        return rows;
    }
}
