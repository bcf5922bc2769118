package app.form.validation;

import cm.l_2;

import dm.j_2;

import app.flow.StateFlowExtensions;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FieldStateKt {
    public static final String getText(MutableStateFlow<FieldState> mutableStateFlow) {
        l5.a_2.j(mutableStateFlow, "<this>");
        return ((FieldState) ((MutableStateFlow) mutableStateFlow).getValue()).text;
    }

    public static final void clearError(MutableStateFlow<FieldState> mutableStateFlow) {
        l5.a_2.j(mutableStateFlow, "<this>");
        StateFlowExtensions.updateState(mutableStateFlow, ClearErrorUpdate.INSTANCE);
    }

    public static final void setText(MutableStateFlow<FieldState> mutableStateFlow, final String value) {
        l5.a_2.j(mutableStateFlow, "<this>");
        l5.a_2.j(value, "value");
        final class SetTextUpdate extends j_2 implements l_2 {
            @Override
            public final Object invoke(Object obj) {
                FieldState updateState = (FieldState) obj;
                l5.a_2.j(updateState, "$this$updateState");
                // Mask 61 = 1+4+8+16+32 keeps every property except text, so the 0, false and null
                // passed here are ignored. An error that is already shown stays shown until
                // clearError runs.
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
        l5.a_2.j(mutableStateFlow, "<this>");
        final class ValidateUpdate extends j_2 implements l_2 {
            @Override
            public final Object invoke(Object obj) {
                FieldState updateState = (FieldState) obj;
                l5.a_2.j(updateState, "$this$updateState");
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
