/*
 * Stateless state update, shared through one instance, that returns
 * DiscussionInternalData.copy$default of the current state with mask 4087. It passes true as the
 * fourth value and null or false elsewhere.
 */
package discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowBannerStateUpdate extends Lambda<DiscussionInternalData> implements Function1<DiscussionInternalData, DiscussionInternalData> {
    public static final ShowBannerStateUpdate instance = new ShowBannerStateUpdate();

    public ShowBannerStateUpdate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final DiscussionInternalData invoke(DiscussionInternalData updateInternalData) {
        DiscussionInternalData discussionInternalDataCopy;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // Applied by GifModalClickListener type 0 after HideKeyboard is sent; it differs from
        // SetFlagStateUpdate only in the true in the fourth slot.
        discussionInternalDataCopy = DiscussionInternalData.copy$default(updateInternalData, null, null, null, true, false, false, false, false, null, false, false, 4087);
        return discussionInternalDataCopy;
    }
}
