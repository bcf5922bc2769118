/*
 * Watches responses for HTTP 401 and returns any other status unchanged. On a 401 it drops the
 * response, wipes the stored session preferences and every database table, then throws
 * UnauthorizedException carrying the status code.
 */
package app.network.interceptors;

import io.lordarel.disco.data.DiscoDb;

import java.io.IOException;

import app.chat.PreferenceStore;
import app.network.UnauthorizedException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * On a 401 response, clears the session and the local database.
 */
public final class SessionExpiryInterceptor implements Interceptor {
    public final PreferenceStore sessionRepository;
    public final DiscoDb db;

    public SessionExpiryInterceptor(PreferenceStore sessionRepository, DiscoDb db) {
        this.sessionRepository = sessionRepository;
        this.db = db;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.code() == 401) {
            // Closing before throwing releases the response body, since no caller ever receives
            // this response.
            response.close();
            this.sessionRepository.clearLogoutPreferences();
            this.db.clearAllTables();
            throw new UnauthorizedException(response.code());
        } else {
            return response;
        }
    }
}
