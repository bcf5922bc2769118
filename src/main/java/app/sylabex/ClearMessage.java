/*
 * Stateless update function that rejects a null SylaBexInternalData and returns
 * SylaBexInternalData.copy of it with arguments null, false, null and 11, exactly the call
 * ClearFeatureFlag makes; INSTANCE is the shared object for callers.
 */
package app.sylabex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearMessage extends Lambda<SylaBexInternalData> implements Function1<SylaBexInternalData, SylaBexInternalData> {
    public static final ClearMessage INSTANCE = new ClearMessage();

    public ClearMessage() {
        super(1);
    }

    @Override
    public final SylaBexInternalData invoke(SylaBexInternalData sylaBexInternalData) {
        SylaBexInternalData updateInternalData = sylaBexInternalData;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        return SylaBexInternalData.copy(updateInternalData, null, false, null, 11);
    }
}
