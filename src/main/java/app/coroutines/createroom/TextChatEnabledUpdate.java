/*
 * State update that sets InternalData.textChatEnabled to the given value and keeps every other
 * field.
 */
package app.coroutines.createroom;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextChatEnabledUpdate extends Lambda implements Function1 {

    public final boolean textChatEnabled;

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");

        // 130815 is all seventeen bits minus 256, the textChatEnabled bit, so only that argument
        // is used.
        return InternalData.copy$default($this$updateInternalData, null, false, null, null, false, null, null, null, textChatEnabled, false, null, null, false, null, 130815);
    }

    public TextChatEnabledUpdate(boolean enabled) {
        super(1);
        this.textChatEnabled = enabled;
    }
}
