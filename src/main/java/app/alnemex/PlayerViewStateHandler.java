/*
 * Updates a GPHVideoPlayerView's overlay views as its VideoPlayer reports PlayerState changes, and
 * counts audible loops toward muting. The player in view.s must already be set, or every call
 * throws UninitializedPropertyAccessException. The main state handling runs only when the player's
 * media id compares equal to null. Otherwise only Released is handled, showing t.c and hiding t.e
 * and t.b. The handler shares view.l, the count of audible loops, and view.j, the flag that gates
 * a single initialLoadTime log, with the view.
 */
package app.alnemex;

import android.os.SystemClock;

import com.giphy.sdk.ui.views.GPHVideoPlayerView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.share.Logger2;
import player.PlayerState;
import player.VideoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewStateHandler extends Lambda implements Function1 {
    public final GPHVideoPlayerView view;

    public PlayerViewStateHandler(GPHVideoPlayerView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object playerState) {
        PlayerState it = (PlayerState) playerState;
        Intrinsics.checkNotNullParameter(it, "it");
        VideoPlayer videoPlayer = this.view.s;
        if (videoPlayer != null) {
            String id = videoPlayer.media.getId();
            GPHVideoPlayerView this$0 = this.view;
            Objects.requireNonNull(this$0);
            if (Intrinsics.areEqual(id, null)) {
                if (Intrinsics.areEqual(it, PlayerState.Ready.INSTANCE)) {
                    this.view.t.h.setAlpha(1.0F);
                    this.view.t.b.setVisibility(8);
                    GPHVideoPlayerView gPHVideoPlayerView = this.view;
                    boolean z = gPHVideoPlayerView.j;
                    // j lets the initialLoadTime message be logged once. It is cleared right
                    // after, so later Ready states skip the log.
                    if (z) {
                        long startTime = SystemClock.elapsedRealtime() - 0L;
                        String message = Intrinsics.stringPlus("initialLoadTime=", Long.valueOf(startTime));
                        Objects.requireNonNull(gPHVideoPlayerView);
                        Logger2.Writer.log(message);
                        this.view.j = false;
                    }
                } else if (Intrinsics.areEqual(it, PlayerState.Playing.INSTANCE)) {
                    this.view.t.h.setAlpha(1.0F);
                    this.view.t.e.setVisibility(0);
                    this.view.t.c.setVisibility(8);
                } else if (Intrinsics.areEqual(it, PlayerState.Buffering.INSTANCE)) {
                    this.view.t.b.setVisibility(0);
                } else if (Intrinsics.areEqual(it, PlayerState.Repeated.INSTANCE)) {
                    // Mute once the loop limit is reached, otherwise count audible loops
                    if (this.view.l + 1 > this.view.getMaxLoopsBeforeMute() - 1) {
                        VideoPlayer loopPlayer = this.view.s;
                        if (loopPlayer != null) {
                            loopPlayer.mute();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                    } else {
                        VideoPlayer volumePlayer = this.view.s;
                        if (volumePlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        if (volumePlayer.getVolume() > 0.0F) {
                            this.view.l++;
                        }
                    }
                } else if (it instanceof PlayerState.MediaChanged) {
                    PlayerState.MediaChanged mediaChanged = (PlayerState.MediaChanged) it;
                    // New media resets the loop count, so the mute limit applies separately to
                    // each media.
                    this.view.l = 0;
                } else if (it instanceof PlayerState.CaptionsAvailable) {
                    PlayerState.CaptionsAvailable captionsAvailable = (PlayerState.CaptionsAvailable) it;
                    throw null;
                } else if (it instanceof PlayerState.CaptionsVisibilityChanged) {
                    // t.d follows the captions flag: VISIBLE (0) when visible and INVISIBLE (4)
                    // otherwise, so it keeps its layout space while hidden.
                    this.view.t.d.setVisibility(((PlayerState.CaptionsVisibilityChanged) it).visible ? 0 : 4);
                }
            } else if (it instanceof PlayerState.Released) {
                // Released shows t.c and sets t.e and t.b to GONE (8), reversing what Playing set
                // for t.c and t.e.
                this.view.t.c.setVisibility(0);
                this.view.t.e.setVisibility(8);
                this.view.t.b.setVisibility(8);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("player");
        throw null;
    }
}
