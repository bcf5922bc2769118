/*
 * Clears a field's error: ClearErrorUpdate is the update function that FieldStateKt.clearError
 * applies to the field's state flow.
 */
package app.form.validation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class ClearErrorUpdate extends Lambda implements Function1 {
    public static final ClearErrorUpdate INSTANCE = new ClearErrorUpdate();

    public ClearErrorUpdate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FieldState fieldState = (FieldState) obj;
        Intrinsics.checkNotNullParameter(fieldState, "$this$updateState");
        // Mask 15 keeps isEnabled, text, iconRes and rules, while showError becomes false and
        // errorMessage becomes empty.
        return FieldState.copy(fieldState, null, 0, false, "", 15);
    }
}
