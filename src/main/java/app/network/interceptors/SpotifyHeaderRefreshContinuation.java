/*
 * Suspension frame for SpotifyNetworkHttpHeaderInterceptor.refreshSpotifyAccessToken. It keeps an
 * interceptor reference, the request builder, the value resumed with and the label across
 * suspension points, and resuming re-enters that method with this frame.
 */
package app.network.interceptors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import okhttp3.Request;

@DebugMetadata(
        c = "io.lordarel.disco.network.interceptors.SpotifyNetworkHttpHeaderInterceptor",
        f = "SpotifyNetworkHttpHeaderInterceptor.kt",
        l = 87,
        m = "refreshSpotifyAccessToken"
)
public final class SpotifyHeaderRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SpotifyNetworkHttpHeaderInterceptor refresher;
    public Request.Builder requestBuilder;
    public final SpotifyNetworkHttpHeaderInterceptor owner;

    public SpotifyHeaderRefreshContinuation(SpotifyNetworkHttpHeaderInterceptor owner, Continuation<? super SpotifyHeaderRefreshContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets the callee tell that it is resuming this frame rather
        // than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSpotifyAccessToken((Request.Builder) null, this);
    }

}
