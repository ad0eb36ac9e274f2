package app.listeners;

import com.jalvavel.cheapfueluk.model.FuelPriceRequest;
import com.jalvavel.cheapfueluk.model.FuelPriceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Fuel prices near a postcode, from the fuel API (RetrofitClient.getFuelPriceRetrofit()).
 */
public interface FuelPriceService {
    /**
     * The path is relative to the base URL of the Retrofit this is created from.
     */
    @POST("fuelprices")
    Call<FuelPriceResponse> getFuelPrices(@Body FuelPriceRequest request);
}
