/*
 * Pairs an outgoing protobuf request with a parser and a callback; onResponse turns the raw
 * response bytes into a typed message and hands the outcome to the callback exactly once on each
 * normal path.
 */
package heap;

import android.util.Log;

import com.heapanalytics.__shaded__.com.google.protobuf.InvalidProtocolBufferException;
import com.heapanalytics.__shaded__.com.google.protobuf.MessageLite;

import java.net.URL;

import parsing.Parser;

public final class ProtobufRequest<REQ extends MessageLite, RES extends MessageLite> {
  public final REQ request;
  public final Parser<RES> parser;
  public final ProtobufRequest.ResponseCallback<RES> callback;

  public ProtobufRequest(REQ request, ProtobufRequest.ResponseCallback<RES> callback, Parser<RES> parser) {
    this.request = request;
    this.callback = callback;
    this.parser = parser;
  }

  public final void onResponse(int responseCode, URL url, byte[] data, Exception error) {
    // With no callback the response is dropped and not even parsed.
    if (this.callback != null) {
      RES response = null;
      // A transport error skips parsing: the callback gets a null response together with that
      // error.
      if (error == null) {
        try {
          try {
            // A missing parser or body gives a null response with a null error, which the callback
            // must tell apart from success.
            if (parser != null && data != null) {
              response = parser.parseFrom(data);
            }
          } catch (InvalidProtocolBufferException parseError) {
            Log.e("HeapProtobufRequest", "Failed to parse response for " + url + " (response code = " + responseCode + ").");
            // A malformed body becomes the error passed on, with the response left null.
            error = parseError;
          }
        } catch (Throwable th) {
          // The callback is still notified before the unexpected failure propagates.
          this.callback.onResponse(responseCode, url, null, error);
          throw th;
        }
      }
      this.callback.onResponse(responseCode, url, response, error);
    }
  }

  public interface ResponseCallback<RES extends MessageLite> {
    void onResponse(int responseCode, URL url, RES response, Exception error);
  }
}
