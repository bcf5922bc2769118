/*
 * Update function that turns a RoomStateData into a copy whose pinnedMessage is the value captured
 * at construction.
 */
package app.room.stage;

import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinnedMessageUpdate extends Lambda implements Function1 {
    public final ChatClientSocketPinnedMessage pinnedMessage;

    @Override
    public final Object invoke(Object rsd) {
        RoomStateData rsd1 = (RoomStateData) rsd;
        Intrinsics.checkNotNullParameter(rsd1, "$this$updateInternalData");
        // 12582911 is 16777215 with bit 4194304 cleared, so pinnedMessage is the only field
        // replaced and all others carry over. Null is accepted, because copy does not check this
        // field.
        return RoomStateData.copy(rsd1, null, null, null, null, false, null, false, false, false, false, null, null, null, 0, false, null, null, false, false, pinnedMessage, false, 12582911);
    }

    public PinnedMessageUpdate(ChatClientSocketPinnedMessage pinnedMessage) {
        super(1);
        this.pinnedMessage = pinnedMessage;
    }
}
