/*
 * Reacts to each PlayerState from a video player by updating GPHVideoControls. Idle, Buffering and
 * Paused set m.e to INVISIBLE, while Playing makes it VISIBLE and calls a. Caption states update
 * the m.b button's icon or visibility. TimeUpdated and MediaChanged change nothing visible. Each
 * call returns Unit, as a Function1 callback does.
 */
package app.alnemex;

import com.giphy.sdk.ui.views.GPHVideoControls;

import io.lordarel.disco.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import player.PlayerState;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerControlsStateHandler extends Lambda implements Function1 {
    public final GPHVideoControls controls;

    public PlayerControlsStateHandler(GPHVideoControls controls) {
        super(1);
        this.controls = controls;
    }

    @Override
    public Object invoke(Object playerState) {
        PlayerState it = (PlayerState) playerState;
        Intrinsics.checkNotNullParameter(it, "playerState");
        if (((Intrinsics.areEqual(it, PlayerState.Idle.INSTANCE)) || (Intrinsics.areEqual(it, PlayerState.Buffering.INSTANCE))) || Intrinsics.areEqual(it, PlayerState.Paused.INSTANCE)) {
            this.controls.m.e.setVisibility(4);
        } else if (Intrinsics.areEqual(it, PlayerState.Playing.INSTANCE)) {
            GPHVideoControls this$0 = this.controls;
            Objects.requireNonNull(this$0);
            this$0.m.e.setVisibility(0);
            {
                GPHVideoControls this$02 = this.controls;
                // The first time the controls show they stay up longer
                if (this$02.j) {
                    this$02.j = false;
                    // j is set on the first Playing, which calls a(3000L) and clears j. Every
                    // later Playing calls a(2000L); for example, a second Playing passes 2000.
                    this$02.a(3000L);
                    return Unit.INSTANCE;
                }

                this$02.a(2000L);
                return Unit.INSTANCE;
            }
        } else if (it instanceof PlayerState.TimeUpdated) {
        } else if (it instanceof PlayerState.MediaChanged) {
            GPHVideoControls this$03 = this.controls;
            int i = GPHVideoControls.n;
            Objects.requireNonNull(this$03);
        } else if (it instanceof PlayerState.CaptionsVisibilityChanged) {
            // The caption button swaps between gph_ic_caption_on and gph_ic_caption_off, following
            // the event's visible flag.
            this.controls.m.b.setImageResource(((PlayerState.CaptionsVisibilityChanged) it).visible ? R.drawable.gph_ic_caption_on : R.drawable.gph_ic_caption_off);
        } else if (it instanceof PlayerState.CaptionsAvailable) {

            // CaptionsAvailable only shows the caption button, and nothing in this handler hides
            // it again.
            this.controls.m.b.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
