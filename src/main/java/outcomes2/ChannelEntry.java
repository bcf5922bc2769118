/*
 * Pairs a channel name, which may be null, with an OutcomeChannel that must not be null.
 */
package outcomes2;

import outcomes.OutcomeChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelEntry {
    public final String channelName;
    public final OutcomeChannel channel;

    public ChannelEntry(String channelName, OutcomeChannel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channelName = channelName;
        this.channel = channel;
    }
}
