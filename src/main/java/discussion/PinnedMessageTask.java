/*
 * Zero-argument action with the same body as PinnedMessageHandler: on invoke it sends the pinned
 * message's user id to onUserClick on the fragment's view model and returns Unit.
 */
package discussion;

import kotlin.jvm.functions.Function0;
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PinnedMessageTask extends Lambda implements Function0 {
    public final ChatClientSocketPinnedMessage $message;
    public final DiscussionFragment this$0;

    @Override
    public final Object invoke() {
        DiscussionFragment fragment = this.this$0;
        DiscussionFragment.Companion companion = DiscussionFragment.Companion;
        fragment.getViewModel().onUserClick(this.$message.getUserId());
        return Unit.INSTANCE;
    }

    /**
     * Keeps the fragment and message for the later call; super(0) sets the declared arity to zero.
     */
    public PinnedMessageTask(DiscussionFragment discussionFragment, ChatClientSocketPinnedMessage chatClientSocketPinnedMessage) {
        super(0);
        this.this$0 = discussionFragment;
        this.$message = chatClientSocketPinnedMessage;
    }
}
