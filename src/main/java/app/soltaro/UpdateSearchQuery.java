package app.soltaro;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.InternalData;

/**
 * Stores the entered text as given, without trimming; EnteredTextHandler makes a new instance for
 * each text change.
 */
public final class UpdateSearchQuery extends dm.j_2 implements cm.l_2 {
    public final String query;

    public UpdateSearchQuery(String query) {
        super(1);
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        InternalData updateState = (InternalData) obj;
        l5.a_2.j(updateState, "$this$updateState");
        // Replaces only the query and keeps every other field
        return updateState.copy(updateState.getUsersList(), updateState.getLoadState(), updateState.getInviteButtonState(), updateState.getSelectedUserIds(), query);
    }
}
