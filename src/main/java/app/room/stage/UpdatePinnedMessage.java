/*
 * A state-update function that returns a copy of the given RoomStateData carrying a new pinned
 * message. It also sets the pinned-message tooltip flag, taken from the stage view model's tooltip
 * settings.
 */
package app.room.stage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage;
import io.lordarel.disco.ui.features.room.stage.StageViewModel;

public final class UpdatePinnedMessage extends Lambda implements Function1 {
    public final ChatClientSocketPinnedMessage pinnedMessage;
    public final StageViewModel stageViewModel;

    public UpdatePinnedMessage(ChatClientSocketPinnedMessage pinnedMessage, StageViewModel stageViewModel) {
        super(1);
        this.pinnedMessage = pinnedMessage;
        this.stageViewModel = stageViewModel;
    }

    public final Object invoke(Object obj) {
        RoomStateData data = (RoomStateData) obj;
        Intrinsics.checkNotNullParameter(data, "$this$updateInternalData");
        // The tooltip setting is read when the update runs, not when this object is built. A
        // settings change between those two points is therefore picked up.
        return RoomStateData.copy$default(data, null, null, null, null, false, null, false, false, false, false, null, null, null, 0, false, null, null, false, false, this.pinnedMessage, this.stageViewModel.tooltipSettings.showPinnedMessageTooltip, 4194303);
    }
}
