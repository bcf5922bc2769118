/*
 * Rewrites every outgoing request to carry a form-urlencoded Content-Type and an HTTP Basic
 * Authorization header, then forwards it down the chain.
 */
package app.network.interceptors;

import java.io.IOException;
import java.util.Base64;

import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the request form-encoded with Basic client credentials.
 */
public final class HttpHeaderInterceptor2 implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = new Request.Builder(request);
        requestBuilder.header("Content-Type", "application/x-www-form-urlencoded");
        requestBuilder.method(request.method(), request.body());
        Base64.Encoder encoder = Base64.getEncoder();
        String basicAuthString = "CLIENT_ID:CLIENT_SECRET";
        byte[] basicAuthBytes = basicAuthString.getBytes(Charsets.UTF_8);
        // The Basic value is the Base64 encoding of the UTF-8 bytes of the id:secret pair;
        // header() replaces any Authorization value already on the request.
        requestBuilder.header("Authorization", "Basic " + encoder.encodeToString(basicAuthBytes));
        return chain.proceed(requestBuilder.build());
    }
}
