/*
 * Handles the two buttons of the banner shown for a speak invite. The primary action sends a
 * profile click to the stage view model. The secondary action reads the inviter's id from the
 * stored event and checks microphone permission on the fragment. It then launches an accept job in
 * the view model's scope with those values and the event.
 */
package app.room.stage;

import app.ui.widgets.LockerRoomBanner;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import io.lordarel.disco.ui.features.room.stage.StageViewModel;
import java.util.Objects;
import androidx.lifecycle.ViewModelKt;

public final class InviteToSpeakCallbacks implements LockerRoomBanner.BannerHandler {
    /**
     * This must be a StageEvent.InviteReceived whenever onSecondaryAction runs. It is cast to that
     * type there, and any other subtype throws ClassCastException.
     */
    public final StageEvent command;
    public final StageFragment room;

    public final void onPrimaryAction() {
        StageFragment room = this.room;
        StageFragment.Companion companion = StageFragment.Companion;
        room.getStageViewModel().onUserProfileClicked();
    }

    public InviteToSpeakCallbacks(StageFragment stageFragment, StageEvent stageEvent) {
        this.room = stageFragment;
        this.command = stageEvent;
    }

    public final void onSecondaryAction() {
        StageFragment stageFragment = this.room;
        StageFragment.Companion companion = StageFragment.Companion;
        StageViewModel stageViewModel = stageFragment.getStageViewModel();
        String inviterUserId = ((StageEvent.InviteReceived) this.command).getInviterUserId();
        // Permission is checked at click time and handed to the job as a fixed value. A change in
        // permission after the click is not seen by that job.
        boolean hasMicPermission = this.room.hasMicrophonePermission();
        StageEvent stageEvent = this.command;
        Objects.requireNonNull(stageViewModel);
        // A null inviter id or event throws here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(inviterUserId, "inviterUserId");
        Intrinsics.checkNotNullParameter(stageEvent, "showInviteToSpeakBannerViewCommand");
        BuildersKt.launch(ViewModelKt.getViewModelScope(stageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeakerInviteAcceptedJob(stageViewModel, hasMicPermission, inviterUserId, stageEvent));

    }
}
