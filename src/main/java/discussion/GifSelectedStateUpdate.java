/*
 * State update that returns DiscussionInternalData.copy$default of the current state with the
 * chosen gif as the second value and mask 4093. The gif is fixed when the update is built.
 */
package discussion;

import io.lordarel.disco.data.models.domain.GifDomain;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GifSelectedStateUpdate extends Lambda<DiscussionInternalData> implements Function1<DiscussionInternalData, DiscussionInternalData> {
    /**
     * Gif to store; it is passed on unchecked and may be null.
     */
    public final GifDomain gif;

    public GifSelectedStateUpdate(GifDomain gif) {
        super(1);
        this.gif = gif;
    }

    @Override // kotlin.jvm.functions.Function1
    public final DiscussionInternalData invoke(DiscussionInternalData updateInternalData) {
        DiscussionInternalData discussionInternalDataCopy;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // Same mask as ClearFlagsStateUpdate; the only difference is the gif passed where that
        // update passes null.
        discussionInternalDataCopy = DiscussionInternalData.copy$default(updateInternalData, null, this.gif, null, false, false, false, false, false, null, false, false, 4093);
        return discussionInternalDataCopy;
    }
}
