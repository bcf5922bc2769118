/*
 * Handles the two buttons of a speaker-invite banner by forwarding to the stage view model. Both
 * handlers read the stage user's uid from the captured StageUserAdded event. Each then launches a
 * coroutine in the view model's scope that is handed the banner, and answers the invite. The
 * primary button declines, and the secondary one accepts unless the user is already speaking.
 */
package app.room.stage;

import io.lordarel.disco.ui.features.room.stage.StageViewModel;

import java.util.Objects;

public final class InviteBannerActions implements app.ui.widgets.LockerRoomBanner.BannerHandler {
    /**
     * Declared as a general StageEvent but cast to StageUserAdded in both handlers, so any other
     * event type throws ClassCastException on click.
     */
    public final app.room.stage.StageEvent inviteState;
    public final app.ui.widgets.LockerRoomBanner.Builder banner;
    public final app.room.stage.StageFragment fragment;

    public InviteBannerActions(app.room.stage.StageFragment stageFragment, app.room.stage.StageEvent stageEvent, app.ui.widgets.LockerRoomBanner.Builder builder) {
        this.fragment = stageFragment;
        this.inviteState = stageEvent;
        this.banner = builder;
    }

    @Override // app.ui.widgets.LockerRoomBanner.BannerHandler
    public final void onPrimaryAction() {
        StageViewModel model = this.fragment.getStageViewModel();
        String inviterUserId = ((app.room.stage.StageEvent.StageUserAdded) this.inviteState).getStageUser().uid;
        app.ui.widgets.LockerRoomBanner.Builder inviteBanner = this.banner;
        // Throws NullPointerException if getStageViewModel returned null, before anything is
        // launched.
        Objects.requireNonNull(model);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviterUserId, "inviterUserId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteBanner, "banner");
        // The decline coroutine is launched before respondToSpeakerInvite is called, but launch
        // only schedules it, so its body is not guaranteed to finish first.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.room.stage.DeclineSpeakerInviteCoroutine(model, inviteBanner));
        model.respondToSpeakerInvite(inviterUserId, false);
    }

    @Override // app.ui.widgets.LockerRoomBanner.BannerHandler
    public final void onSecondaryAction() {
        StageViewModel model = this.fragment.getStageViewModel();
        String inviterUserId = ((app.room.stage.StageEvent.StageUserAdded) this.inviteState).getStageUser().uid;
        app.ui.widgets.LockerRoomBanner.Builder inviteBanner = this.banner;
        Objects.requireNonNull(model);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviterUserId, "inviterUserId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteBanner, "banner");
        // The accept coroutine is launched in both branches below, including when the direct
        // answer is skipped.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.room.stage.AcceptSpeakerInviteCoroutine(model, inviteBanner));
        // The invite is only answered directly when the user is not speaking yet
        if (!model.roomManager.isSpeaking()) {
            model.respondToSpeakerInvite(inviterUserId, true);
        } else {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.room.stage.SpeakerInviteBlockedCoroutine(model));
        }
    }
}
