/*
 * Stateless one-argument function, shared through INSTANCE, that maps a DiscussionInternalData to
 * a new copy made by copy$default.
 */
package discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableUpdateFlag extends Lambda implements Function1 {
    public static final EnableUpdateFlag INSTANCE = new EnableUpdateFlag();

    @Override
    public final Object invoke(Object obj) {
        DiscussionInternalData updateInternalData = (DiscussionInternalData) obj;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // Same call as ResetUpdateFlag except that the last boolean argument is true here rather
        // than false.
        return DiscussionInternalData.copy$default(updateInternalData, null, null, null, false, false, false, false, false, null, false, true, 2047);
    }

    public EnableUpdateFlag() {
        super(1);
    }
}
