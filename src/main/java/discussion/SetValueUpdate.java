/*
 * One-argument function that turns a DiscussionInternalData into a copy made by copy$default,
 * passing the captured string as the third argument.
 */
package discussion;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetValueUpdate extends Lambda implements Function1 {
    public final String value;

    @Override
    public final Object invoke(Object obj) {
        DiscussionInternalData updateInternalData = (DiscussionInternalData) obj;
        Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
        // The final int argument is 4091 here, against 2047 in EnableUpdateFlag; value is passed
        // unchecked, so it may be null.
        return DiscussionInternalData.copy$default(updateInternalData, null, null, this.value, false, false, false, false, false, null, false, false, 4091);
    }

    public SetValueUpdate(String value) {
        super(1);
        this.value = value;
    }
}
