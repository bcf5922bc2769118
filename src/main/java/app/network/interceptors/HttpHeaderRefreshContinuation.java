/*
 * Holds the suspended state of HttpHeaderInterceptor.refreshSpotifyAccessToken between suspension
 * points: the saved request builder, the value resumed with and the label marking where to
 * continue. Resuming calls back into that method with this object.
 */
package app.network.interceptors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import okhttp3.Request;

@DebugMetadata(
        c = "io.lordarel.disco.network.interceptors.HttpHeaderInterceptor",
        f = "HttpHeaderInterceptor.kt",
        l = 100,
        m = "refreshSpotifyAccessToken"
)
public final class HttpHeaderRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Request.Builder requestBuilder;
    public final HttpHeaderInterceptor owner;

    public HttpHeaderRefreshContinuation(HttpHeaderInterceptor owner, Continuation<? super HttpHeaderRefreshContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets the callee tell a resume of this frame from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSpotifyAccessToken((Request.Builder) null, this);
    }

}
