/*
 * State update that returns DiscussionInternalData.copy$default of the current state with mask
 * 1535. It stores the given pinned message and passes true as the eleventh value. The message is
 * fixed when the update is built.
 */
package discussion;

import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PinnedMessageStateUpdate extends Lambda<DiscussionInternalData> implements Function1<DiscussionInternalData, DiscussionInternalData> {
    public final ChatClientSocketPinnedMessage pinnedMessage;

    public PinnedMessageStateUpdate(ChatClientSocketPinnedMessage chatClientSocketPinnedMessage) {
        super(1);
        this.pinnedMessage = chatClientSocketPinnedMessage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final DiscussionInternalData invoke(DiscussionInternalData updateInternalData) {
        DiscussionInternalData discussionInternalDataCopy;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // Among these updates this is the only one that passes a non-null value in the ninth slot
        // and true in the eleventh; ResetAllStateUpdate passes null and false there under mask
        // 2047.
        discussionInternalDataCopy = DiscussionInternalData.copy$default(updateInternalData, null, null, null, false, false, false, false, false, this.pinnedMessage, false, true, 1535);
        return discussionInternalDataCopy;
    }
}
