/*
 * Builds the next FieldState from the current one by calling FieldState.copy with the stored title
 * as the new text. The other copy arguments are fixed constants, the same ones
 * DescriptionStateUpdate passes.
 */
package app.room.editroom;

import app.form.validation.FieldState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class TitleStateUpdate extends Lambda implements Function1 {
    public final String title;

    @Override
    public final Object invoke(Object obj) {
        FieldState updateState = (FieldState) obj;
        Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
        return FieldState.copy(updateState, this.title, 0, false, null, 61);
    }

    public TitleStateUpdate(String title) {
        super(1);
        this.title = title;
    }
}
