/*
 * Runnable that performs one HttpPoster.post for its request, so the post can run on an executor.
 */
package app.analytics;

import heap.ProtobufRequest;

public final class PostTask implements Runnable {
    public final HttpPoster poster;
    public final ProtobufRequest request;

    @Override
    public void run() {
        this.poster.post(this.request);
    }

    public PostTask(HttpPoster poster, ProtobufRequest request) {
        this.poster = poster;
        this.request = request;
    }
}
