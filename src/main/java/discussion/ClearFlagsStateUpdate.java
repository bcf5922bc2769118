/*
 * Stateless state update, shared through one instance, that returns
 * DiscussionInternalData.copy$default of the current state with mask 4093. Every passed value is
 * null or false.
 */
package discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagsStateUpdate extends Lambda<DiscussionInternalData> implements Function1<DiscussionInternalData, DiscussionInternalData> {
    public static final ClearFlagsStateUpdate instance = new ClearFlagsStateUpdate();

    public ClearFlagsStateUpdate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final DiscussionInternalData invoke(DiscussionInternalData updateInternalData) {
        DiscussionInternalData discussionInternalDataCopy;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // GifSelectedStateUpdate uses this same mask but passes its gif as the second value, where
        // this one passes null.
        discussionInternalDataCopy = DiscussionInternalData.copy$default(updateInternalData, null, null, null, false, false, false, false, false, null, false, false, 4093);
        return discussionInternalDataCopy;
    }
}
