package app.listeners;

import com.jalvavel.cheapfueluk.model.ValidatePostcodeResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Postcode check under RetrofitClient's postcode base URL.
 */
public interface PostcodeService {
    /**
     * The postcode fills one path segment, and Retrofit URL-encodes it, spaces included.
     */
    @GET("{postcode}/validate")
    Call<ValidatePostcodeResponse> validate(@Path("postcode") String postcode);
}
