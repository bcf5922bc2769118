/*
 * Stateless state update, shared through one instance, that returns
 * DiscussionInternalData.copy$default of the current state with mask 2047. Every passed value is
 * null or false.
 */
package discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetAllStateUpdate extends Lambda<DiscussionInternalData> implements Function1<DiscussionInternalData, DiscussionInternalData> {
    public static final ResetAllStateUpdate instance = new ResetAllStateUpdate();

    public ResetAllStateUpdate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final DiscussionInternalData invoke(DiscussionInternalData updateInternalData) {
        DiscussionInternalData discussionInternalDataCopy;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // MainClickListener applies this only when a pinned message exists and the pinned-comment
        // flag is on; the passed values match ClearErrorStateUpdate and only the mask differs.
        discussionInternalDataCopy = DiscussionInternalData.copy$default(updateInternalData, null, null, null, false, false, false, false, false, null, false, false, 2047);
        return discussionInternalDataCopy;
    }
}
