/*
 * Response callback that only casts the response message to Empty; the status code, URL and
 * exception go unused.
 */
package app.analytics;

import com.heapanalytics.__shaded__.com.google.protobuf.Empty;

import heap.ProtobufRequest;

import java.net.URL;

public final class EmptyResponseHandler implements ProtobufRequest.ResponseCallback {
    @Override
    public void onResponse(int responseCode, URL url, com.heapanalytics.__shaded__.com.google.protobuf.a0_2 response, Exception exception) {
        Empty responseMessage = (Empty)response;
    }
}
