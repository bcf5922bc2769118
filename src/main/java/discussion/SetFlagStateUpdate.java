/*
 * Stateless state update, shared through one instance, that returns
 * DiscussionInternalData.copy$default of the current state with mask 4087. Every passed value is
 * null or false.
 */
package discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFlagStateUpdate extends Lambda<DiscussionInternalData> implements Function1<DiscussionInternalData, DiscussionInternalData> {
    public static final SetFlagStateUpdate instance = new SetFlagStateUpdate();

    public SetFlagStateUpdate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final DiscussionInternalData invoke(DiscussionInternalData discussionInternalData) {
        DiscussionInternalData updateInternalData = discussionInternalData;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // ShowBannerStateUpdate uses the same mask but passes true as the fourth value, where this
        // one passes false.
        return DiscussionInternalData.copy$default(updateInternalData, null, null, null, false, false, false, false, false, null, false, false, 4087);
    }
}
