/*
 * State update that stores new subtitle text in InternalData.subtitleFieldState through
 * FieldState.copy, together with an icon choice.
 */
package app.coroutines.createroom;

import app.form.validation.FieldState;

import io.lordarel.disco.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleUpdate extends Lambda implements Function1 {

    public final String subtitle;

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");
        FieldState subtitleFieldState = $this$updateInternalData.subtitleFieldState;

        // The check icon depends on isValid() of the field state as it was before this text is
        // applied; otherwise 0 is passed. Mask 130943 clears only bit 128, so subtitleFieldState
        // is the only field replaced.
        return InternalData.copy$default($this$updateInternalData, null, false, null, null, false, null, null, FieldState.copy(subtitleFieldState, subtitle, subtitleFieldState.isValid() ? R.drawable.ic_green_check : 0, false, null, 57), false, false, null, null, false, null, 130943);
    }

    public SubtitleUpdate(String str) {
        super(1);
        this.subtitle = str;
    }
}
