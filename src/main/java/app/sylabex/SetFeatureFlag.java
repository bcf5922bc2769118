/*
 * Update function carrying one boolean: it rejects a null SylaBexInternalData and returns
 * SylaBexInternalData.copy of it with null, the stored $flag, null and 13.
 */
package app.sylabex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFeatureFlag extends Lambda<SylaBexInternalData> implements Function1<SylaBexInternalData, SylaBexInternalData> {
    /**
     * Set once at construction, so each instance always applies the same value.
     */
    public final boolean $flag;

    public SetFeatureFlag(boolean $flag) {
        super(1);
        this.$flag = $flag;
    }

    @Override
    public final SylaBexInternalData invoke(SylaBexInternalData sylaBexInternalData) {
        SylaBexInternalData updateInternalData = sylaBexInternalData;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        return SylaBexInternalData.copy(updateInternalData, null, this.$flag, null, 13);
    }
}
