/*
 * Stateless one-argument function, shared through INSTANCE, that maps a DiscussionInternalData to
 * a new copy made by copy$default.
 */
package discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetUpdateFlag extends Lambda implements Function1 {
    public static final ResetUpdateFlag INSTANCE = new ResetUpdateFlag();

    @Override
    public final Object invoke(Object obj) {
        DiscussionInternalData updateInternalData = (DiscussionInternalData) obj;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // Same call as EnableUpdateFlag except that the last boolean is false; both pass 2047 as
        // the final int.
        return DiscussionInternalData.copy$default(updateInternalData, null, null, null, false, false, false, false, false, null, false, false, 2047);
    }

    public ResetUpdateFlag() {
        super(1);
    }
}
