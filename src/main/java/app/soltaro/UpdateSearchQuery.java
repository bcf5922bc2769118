package app.soltaro;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.SoltaRoUiState;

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
        SoltaRoUiState updateState = (SoltaRoUiState) obj;
        l5.a_2.j(updateState, "$this$updateState");
        // mask 15 replaces only the query and keeps every other field
        return SoltaRoUiState.copy$default(updateState, null, null, null, query, 15);
    }
}
