package app.form.validation;

import cm.l_2;

import dm.j_2;

public final class ClearErrorUpdate extends j_2 implements l_2 {
    public static final ClearErrorUpdate INSTANCE = new ClearErrorUpdate();

    public ClearErrorUpdate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        FieldState fieldState = (FieldState) obj;
        l5.a_2.j(fieldState, "$this$updateState");
        // Mask 15 = 1+2+4+8 keeps enabled, text, icon and rules, and sets showError false and
        // errorMessage to "". The null text is never read.
        return FieldState.copy(fieldState, null, 0, false, "", 15);
    }
}
