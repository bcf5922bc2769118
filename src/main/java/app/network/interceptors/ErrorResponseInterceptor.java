/*
 * Lets the rest of the chain run, then passes through any response whose status is not 402. For a
 * 402 it parses the body as JSON, reads its "error" string and throws the matching domain
 * exception; a slug matching no case ends in an IOException.
 */
package app.network.interceptors;

import java.io.IOException;

import app.error.LocationUnavailableException;
import app.error.PremiumRequiredException;
import app.error.SpotifyAccountConnectedException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a 402 response into the exception named by its "error" slug.
 */
public final class ErrorResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.code() == 402) {
            ResponseBody responseBody = response.body();
            // A missing body is parsed as an empty object, which has no "error" key, so getString
            // throws JSONException below.
            String json = "{}";
            if (responseBody != null) {
                // string() consumes the body, so it cannot be read again after this.
                String jsonString = responseBody.string();
                if (jsonString != null)
                    json = jsonString;
            }
            String errorSlug;
            try {
                errorSlug = new JSONObject(json).getString("error");
            } catch (JSONException e) {
                // Propagated unchanged, without wrapping it in an IOException.
                throw sneakyThrow(e);
            }

            if (errorSlug != null) {
                switch (errorSlug) {
                    case "SPOTIFY_AUTH_REQUIRED":
                        throw new SpotifyAccountConnectedException();
                    case "PREMIUM_REQUIRED":
                        throw new PremiumRequiredException();
                    case "PLATFORM_JALTEVIA":
                        throw new LocationUnavailableException();
                }
            }
            // Reached when the slug matches none of the three cases above.
            throw new IOException("Error 402 but ErrorResponseInterceptor cannot determine slug");
        } else {
            return response;
        }
    }

    /**
     * The unchecked cast to an inferred type parameter lets a checked exception be thrown without
     * a throws clause; the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
