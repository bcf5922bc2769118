/*
 * Stateless state update, shared through one instance, that returns
 * DiscussionInternalData.copy$default of the current state with mask 4031. Every passed value is
 * null or false.
 */
package discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetInputStateUpdate extends Lambda<DiscussionInternalData> implements Function1<DiscussionInternalData, DiscussionInternalData> {
    public static final ResetInputStateUpdate instance = new ResetInputStateUpdate();

    public ResetInputStateUpdate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final DiscussionInternalData invoke(DiscussionInternalData updateInternalData) {
        DiscussionInternalData discussionInternalDataCopy;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // ToggleClickListener applies this right after clearing the room manager's showMerchBanner
        // flag.
        discussionInternalDataCopy = DiscussionInternalData.copy$default(updateInternalData, null, null, null, false, false, false, false, false, null, false, false, 4031);
        return discussionInternalDataCopy;
    }
}
