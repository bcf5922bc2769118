package app.room.flows;

import android.media.AudioManager;

import builders.CoroutineBuilders;
import intrinsics.Intrinsics;

public final class RoomAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final RoomManager roomContainer;

    public RoomAudioFocusListener(RoomManager roomManager) {
        this.roomContainer = roomManager;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        RoomManager roomManager = this.roomContainer;
        Intrinsics.checkNotNullParameter(roomManager, "this$0");
        if (focusChange != -2) {
            if (focusChange == 1) {
                if (roomManager.isSpeaker() || roomManager.isOwner()) {
                    roomManager.setClientRole(1);
                }
                Boolean bool = roomManager.savedMicState;
                if (bool != null) {
                    CoroutineBuilders.launch$default(roomManager.getCoroutineScope(), null, null, new AudioFocusMuteAction(roomManager, bool, null), 3);
                    return;
                }
                return;
            }
            return;
        }
        CoroutineBuilders.launch$default(roomManager.getCoroutineScope(), null, null, new AudioFocusUnmuteAction(roomManager, null), 3);
    }
}
