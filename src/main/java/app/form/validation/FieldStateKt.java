/*
 * Reads and changes a field's FieldState held in a MutableStateFlow. getText reads the current
 * value directly. clearError, setText and validate each pass StateFlowExtensions.updateState a
 * function that maps the old state to a new one through FieldState.copy.
 */
package app.form.validation;



import app.flow.StateFlowExtensions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldStateKt {
    public static final String getText(MutableStateFlow<FieldState> mutableStateFlow) {
        Intrinsics.checkNotNullParameter(mutableStateFlow, "<this>");
        return ((FieldState) ((MutableStateFlow) mutableStateFlow).getValue()).text;
    }

    public static final void clearError(MutableStateFlow<FieldState> mutableStateFlow) {
        Intrinsics.checkNotNullParameter(mutableStateFlow, "<this>");
        // Reuses the shared, stateless ClearErrorUpdate, so no new function object is made on each
        // call.
        StateFlowExtensions.updateState(mutableStateFlow, ClearErrorUpdate.INSTANCE);
    }

    public static final void setText(MutableStateFlow<FieldState> mutableStateFlow, final String value) {
        Intrinsics.checkNotNullParameter(mutableStateFlow, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        final class SetTextUpdate extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                FieldState updateState = (FieldState) obj;
                Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
                // Mask 61 keeps every property except text, so an error already shown stays
                // visible until validate or clearError runs.
                return FieldState.copy(updateState, value, 0, false, null, 61);
            }

            public SetTextUpdate() {
                super(1);
            }
        }
        StateFlowExtensions.updateState(mutableStateFlow, new SetTextUpdate());
    }

    /** Shows the field's error when its text fails one of its rules, and hides it when all pass. */
    public static final void validate(MutableStateFlow<FieldState> mutableStateFlow) {
        Intrinsics.checkNotNullParameter(mutableStateFlow, "<this>");
        final class ValidateUpdate extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                // Only the flag changes: errorMessage is kept and firstError is not consulted, so
                // the stored message is whatever was set before.
                FieldState updateState = (FieldState) obj;
                Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
                // Mask 47 = 1+2+4+8+32 keeps every property except showError.
                return FieldState.copy(updateState, null, 0, !updateState.isValid(), null, 47);
            }

            public ValidateUpdate() {
                super(1);
            }
        }
        StateFlowExtensions.updateState(mutableStateFlow, new ValidateUpdate());
    }
}
