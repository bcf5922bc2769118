/*
 * Stateless update function for SylaBexInternalData: it rejects a null input and returns what
 * SylaBexInternalData.copy gives for that value with arguments null, false, null and 11, one
 * shared INSTANCE serving every call.
 */
package app.sylabex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearFeatureFlag extends Lambda<SylaBexInternalData> implements Function1<SylaBexInternalData, SylaBexInternalData> {
    public static final ClearFeatureFlag INSTANCE = new ClearFeatureFlag();

    public ClearFeatureFlag() {
        super(1);
    }

    @Override
    public final SylaBexInternalData invoke(SylaBexInternalData sylaBexInternalData) {
        SylaBexInternalData updateInternalData = sylaBexInternalData;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        return SylaBexInternalData.copy(updateInternalData, null, false, null, 11);
    }
}
