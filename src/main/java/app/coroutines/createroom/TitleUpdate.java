/*
 * State update that stores new title text in InternalData.titleFieldState through FieldState.copy,
 * together with an icon choice.
 */
package app.coroutines.createroom;

import app.form.validation.FieldState;

import io.lordarel.disco.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleUpdate extends Lambda implements Function1 {

    public final String title;

    @Override
    public final Object invoke(Object o) {
        InternalData $this$updateInternalData = (InternalData) o;
        Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");
        FieldState titleFieldState = $this$updateInternalData.titleFieldState;

        // Works like SubtitleUpdate: the icon depends on isValid() of the state before the new
        // text is applied. Mask 131007 clears only bit 64, so titleFieldState is the only field
        // replaced.
        return InternalData.copy$default($this$updateInternalData, null, false, null, null, false, null, FieldState.copy(titleFieldState, title, titleFieldState.isValid() ? R.drawable.ic_green_check : 0, false, null, 57), null, false, false, null, null, false, null, 131007);
    }

    public TitleUpdate(String str) {
        super(1);
        this.title = str;
    }
}
