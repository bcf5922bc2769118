package app.room.editroom;

import app.form.validation.FieldState;

import cm.l_2;

import dm.j_2;

/**
 * Returns a copy of the given field state that carries the new title text.
 */
public final class TitleStateUpdate extends j_2 implements l_2 {
    public final String title;

    @Override
    public final Object invoke(Object obj) {
        FieldState updateState = (FieldState) obj;
        l5.a_2.j(updateState, "$this$updateState");
        return FieldState.copy(updateState, this.title, 0, false, null, 61);
    }

    public TitleStateUpdate(String title) {
        super(1);
        this.title = title;
    }
}
