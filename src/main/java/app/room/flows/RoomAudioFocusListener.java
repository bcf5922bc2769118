/*
 * Reacts to Android audio focus changes for a room. A transient loss launches
 * AudioFocusUnmuteAction. A regain restores the client role for speakers or owners and then, if a
 * mic state was saved, launches AudioFocusMuteAction with it. Both coroutines run in the room
 * manager's coroutine scope.
 */
package app.room.flows;

import android.media.AudioManager;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class RoomAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final RoomManager roomContainer;

    public RoomAudioFocusListener(RoomManager roomManager) {
        this.roomContainer = roomManager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        RoomManager roomManager = this.roomContainer;
        Intrinsics.checkNotNullParameter(roomManager, "this$0");
        // -2 and 1 are AudioManager.AUDIOFOCUS_LOSS_TRANSIENT and AUDIOFOCUS_GAIN. Every other
        // change, such as a permanent loss, is ignored.
        if (focusChange != -2) {
            if (focusChange == 1) {
                if (roomManager.isSpeaker() || roomManager.isOwner()) {
                    roomManager.setClientRole(1);
                }
                // A null savedMicState means nothing is saved to restore, so no coroutine is
                // started.
                Boolean bool = roomManager.savedMicState;
                if (bool != null) {
                    BuildersKt.launch(roomManager.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioFocusMuteAction(roomManager, bool, null));
                    return;
                }
                return;
            }
            return;
        }
        BuildersKt.launch(roomManager.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AudioFocusUnmuteAction(roomManager, null));
    }
}
