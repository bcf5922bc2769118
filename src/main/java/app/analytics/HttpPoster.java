/*
 * Sends one protobuf request per post() call as a gzip-compressed HTTP body. The status code, raw
 * response bytes and any IOException are handed to the request's own onResponse. A timeout of -1
 * selects the 120-second default, and an optional hook may adjust the connection first. PostTask
 * wraps post() for an executor.
 */
package app.analytics;

import android.util.Log;

import heap.ApiCall;
import heap.HeapActivityBase;
import heap.HeapException;
import heap.ProtobufRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

public final class HttpPoster<REQ extends com.heapanalytics.__shaded__.com.google.protobuf.a0_2, RES extends com.heapanalytics.__shaded__.com.google.protobuf.a0_2> {

  private static final int DEFAULT_HTTP_TIMEOUT_MS = 120 * 1000;

  public final int connectTimeoutMs;
  public final int readTimeoutMs;
  public final URL url;
  public final ApiCall<REQ, RES> requestHook;
  public final HeapActivityBase encoder;

  public HttpPoster(
          URL url, int connectTimeoutMs, int readTimeoutMs, ApiCall requestHook) throws HeapException {
    this.url = url;
    // With -1 this is 120 * 1000 = 120000 ms; any other value, including 0, which
    // HttpURLConnection treats as no timeout, is used as given.
    this.connectTimeoutMs =
            connectTimeoutMs == -1 ? DEFAULT_HTTP_TIMEOUT_MS : connectTimeoutMs;
    this.readTimeoutMs = readTimeoutMs == -1 ? DEFAULT_HTTP_TIMEOUT_MS : readTimeoutMs;
    this.requestHook = requestHook;
    this.encoder = new HeapActivityBase();
  }

  public void post(ProtobufRequest<REQ, RES> protobufRequest) {
    int responseCode = -1;
    byte[] responseContent = null;
    Exception exception = null;
    HttpURLConnection connection = null;

    try {
      connection = (HttpURLConnection) url.openConnection();
      connection.setConnectTimeout(connectTimeoutMs);
      connection.setReadTimeout(readTimeoutMs);
      connection.setInstanceFollowRedirects(true);
      connection.setRequestProperty("Content-Type", "application/x-protobuf");
      connection.setRequestProperty("Content-Encoding", "gzip");
      // The hook runs after the default headers are set, so it can override them, and before the
      // body is written.
      if (requestHook != null) {
        ((com.heapanalytics.android.eventdef.a_2) requestHook).a(connection, protobufRequest);
      }

      connection.setDoOutput(true);

      // Closing the gzip stream finishes the compressed body before getResponseCode reads the
      // reply.
      try (GZIPOutputStream outputStream = new GZIPOutputStream(connection.getOutputStream())) {
        protobufRequest.request.writeTo(outputStream);
      }

      responseCode = connection.getResponseCode();

      try (ByteArrayOutputStream bytesOut = new ByteArrayOutputStream()) {
        byte[] buffer = new byte[4096];

        // For 4xx and 5xx statuses getInputStream throws IOException, so responseCode is kept but
        // responseContent stays null.
        try (InputStream input = connection.getInputStream()) {
          int bufferBytesRead;

          // continue reading until no more data
          while ((bufferBytesRead = input.read(buffer)) != -1) {
            bytesOut.write(buffer, 0, bufferBytesRead);
          }

          responseContent = bytesOut.toByteArray();
        }
      }
    } catch (IOException e) {
      Log.w("Heap", "Error connecting to " + url + ": " + e);
      exception = e;
    } finally {
      // Runs on success and failure alike; responseCode stays -1 if the failure came before a
      // status was read.
      protobufRequest.onResponse(responseCode, url, responseContent, exception);
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
}
