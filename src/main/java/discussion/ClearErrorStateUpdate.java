/*
 * Stateless state update, shared through one instance, that returns
 * DiscussionInternalData.copy$default of the current state with mask 3071. Every passed value is
 * null or false.
 */
package discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearErrorStateUpdate extends Lambda<DiscussionInternalData> implements Function1<DiscussionInternalData, DiscussionInternalData> {
    public static final ClearErrorStateUpdate instance = new ClearErrorStateUpdate();

    public ClearErrorStateUpdate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final DiscussionInternalData invoke(DiscussionInternalData updateInternalData) {
        DiscussionInternalData discussionInternalDataCopy;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // ResetStateUpdate uses the same mask and passes true in the tenth value slot, so the two
        // differ only in that value.
        discussionInternalDataCopy = DiscussionInternalData.copy$default(updateInternalData, null, null, null, false, false, false, false, false, null, false, false, 3071);
        return discussionInternalDataCopy;
    }
}
