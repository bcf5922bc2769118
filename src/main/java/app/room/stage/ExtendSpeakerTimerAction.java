/*
 * Gives the stage a no-argument callback that sets the room's speaker timer end to 30 seconds from
 * now and then starts a coroutine in the room view model's scope. It returns Unit, so it fits
 * anywhere a Kotlin () -> Unit is expected.
 */
package app.room.stage;

import app.room.flows.ExploreSpotifyPremiumAction;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import io.lordarel.disco.ui.features.room.RoomContainerViewModel;
import java.time.Instant;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

public final class ExtendSpeakerTimerAction extends Lambda implements Function0 {
    public final StageFragment room;

    public ExtendSpeakerTimerAction(StageFragment stageFragment) {
        super(0);
        this.room = stageFragment;
    }

    public final Object invoke() {
        StageFragment room = this.room;
        StageFragment.Companion companion = StageFragment.Companion;

        RoomContainerViewModel roomViewModel = room.getRoomViewModel();

        // The end time is the current instant plus 30 seconds, in epoch milliseconds. For example,
        // a current time of 1000000 ms stores 1030000.
        roomViewModel.sessionRepository.setSpeakerTimerEnd(Instant.now().plusSeconds(30L).toEpochMilli());
        // The coroutine is tied to the view model's scope, so it is cancelled if that view model
        // is cleared. The timer value is written before the coroutine is launched.
        BuildersKt.launch(ViewModelKt.getViewModelScope(roomViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExploreSpotifyPremiumAction(roomViewModel, null));

        return Unit.INSTANCE;
    }
}
