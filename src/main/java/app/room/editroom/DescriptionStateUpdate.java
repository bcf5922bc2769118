/*
 * Builds the next FieldState from the current one by calling FieldState.copy with the stored
 * description as the new text. The remaining copy arguments are fixed constants, so only the text
 * comes from the user's input.
 */
package app.room.editroom;

import app.form.validation.FieldState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class DescriptionStateUpdate extends Lambda implements Function1 {
    public final String description;

    @Override
    public final Object invoke(Object obj) {
        FieldState updateState = (FieldState) obj;
        Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
        return FieldState.copy(updateState, this.description, 0, false, null, 61);
    }

    public DescriptionStateUpdate(String description) {
        super(1);
        this.description = description;
    }
}
