/*
 * Update function carrying one string: it rejects a null SylaBexInternalData and returns
 * SylaBexInternalData.copy of it with null, false, the stored $message and 11.
 */
package app.sylabex;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetMessage extends Lambda<SylaBexInternalData> implements Function1<SylaBexInternalData, SylaBexInternalData> {
    /**
     * Set once at construction; no null check is made on it here.
     */
    public final String $message;

    public SetMessage(String $message) {
        super(1);
        this.$message = $message;
    }

    @Override
    public final SylaBexInternalData invoke(SylaBexInternalData sylaBexInternalData) {
        SylaBexInternalData updateInternalData = sylaBexInternalData;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        return SylaBexInternalData.copy(updateInternalData, null, false, this.$message, 11);
    }
}
