/*
 * One-argument function that copies a DiscussionInternalData through copy$default with the
 * captured boolean as the seventh argument.
 */
package discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateEnabledFlag extends Lambda implements Function1 {
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj) {
        DiscussionInternalData updateInternalData = (DiscussionInternalData) obj;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // Every other boolean argument is false and the final int is 4031, unlike the 4091 used by
        // SetValueUpdate.
        return DiscussionInternalData.copy$default(updateInternalData, null, null, null, false, false, false, this.enabled, false, null, false, false, 4031);
    }

    public UpdateEnabledFlag(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }
}
