/*
 * Lazily builds and caches two Retrofit instances, one for postcodes.io lookups and one for the
 * fuel-price backend. Both convert JSON with Gson and share one OkHttpClient, so they share its
 * connection pool and timeouts. The timeouts are 20 seconds for connect and read and 30 seconds
 * for write.
 */
package app.listeners;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RetrofitClient {

    public static Retrofit postcodeRetrofit;
    public static Retrofit fuelPriceRetrofit;
    public static final OkHttpClient httpClient;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        httpClient = builder.build();
    }

    /**
     * The first call builds the instance and later calls return the cached one.
     */
    public static Retrofit getPostcodeRetrofit() {
        if (postcodeRetrofit == null) {
            // Retrofit requires a base URL ending in "/" so that relative endpoint paths resolve
            // under "postcodes/".
            postcodeRetrofit = new Retrofit.Builder()
                    .baseUrl("https://api.postcodes.io/postcodes/")
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return postcodeRetrofit;
    }

    public static Retrofit getFuelPriceRetrofit() {
        if (fuelPriceRetrofit == null) {
            // The app's own fuel-price backend; the host is a placeholder like YOUR_USER_POOL_ID.
            fuelPriceRetrofit = new Retrofit.Builder()
                    .baseUrl("https://YOUR_FUEL_API_HOST/")
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return fuelPriceRetrofit;
    }

}
