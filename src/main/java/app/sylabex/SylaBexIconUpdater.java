/*
 * Zero-argument Kotlin function that brings the SylaBex queue binding's play button and Lottie
 * animation in line with a view state captured at construction. The state must hold populated
 * content, because invoke reads the track state from it.
 */
package app.sylabex;

import com.airbnb.lottie.LottieAnimationView;

import databinding.SpotifyQueueBinding;
import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.GreenRoomCircularIconButton;
import io.lordarel.disco.ui.features.room.sylabex.SylaBexActivity;
import app.music.MusicState;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SylaBexIconUpdater extends Lambda implements Function0 {
    public final SylaBexActivity activity;
    public final SpotifyQueueBinding binding;
    public final SylaBexViewState state;

    public SylaBexIconUpdater(SylaBexActivity sylaBexActivity, SpotifyQueueBinding sylaBexBinding, SylaBexViewState sylaBexViewState) {
        super(0);
        this.activity = sylaBexActivity;
        this.binding = sylaBexBinding;
        this.state = sylaBexViewState;
    }

    // Shows the pause icon and runs the animation while playing, otherwise the play icon.
    @Override
    public final Object invoke() {
        int iEncore_icon_play_24;
        SylaBexActivity sylaBexActivity = this.activity;
        SpotifyQueueBinding sylaBexBinding = this.binding;
        Intrinsics.checkNotNullExpressionValue(sylaBexBinding, "invoke");
        // The cast assumes the content is Populated; any other content state throws
        // ClassCastException, so this must only be built for populated content.
        MusicState musicState = ((SylaBexViewState.ContentState.Populated) this.state.contentState).trackState;
        SylaBexActivity.Companion companion = SylaBexActivity.Companion;
        // Only a null check; the activity is not otherwise used in this method.
        Objects.requireNonNull(sylaBexActivity);
        GreenRoomCircularIconButton greenRoomCircularIconButton = sylaBexBinding.playButton;
        // Only playing picks the pause icon; every other MusicState value falls to play. A null
        // track state throws NullPointerException at the switch.
        switch (musicState) {
            case playing:
                iEncore_icon_play_24 = R.drawable.encore_icon_pause_24;
                break;
            default:
                iEncore_icon_play_24 = R.drawable.encore_icon_play_24;
                break;
        }
        greenRoomCircularIconButton.setIconDrawable(iEncore_icon_play_24);
        LottieAnimationView lottieAnimationView = sylaBexBinding.animationView;
        // Uses the same playing test as the icon switch, so the two switches must change together
        // to keep icon and animation consistent.
        switch (musicState) {
            case playing:
                lottieAnimationView.playAnimation();
                break;
            default:
                lottieAnimationView.pauseAnimation();
                break;
        }
        return Unit.INSTANCE;
    }
}
