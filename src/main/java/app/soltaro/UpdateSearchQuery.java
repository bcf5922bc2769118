/*
 * When applied through updateState to the view model's InternalData, returns a new copy whose
 * search query is the captured string. EnteredTextHandler creates one of these for each text
 * entry.
 */
package app.soltaro;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.InternalData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateSearchQuery extends Lambda implements Function1 {
    public final String query;

    public UpdateSearchQuery(String query) {
        super(1);
        this.query = query;
    }

    @Override
    public final Object invoke(Object obj) {
        InternalData updateState = (InternalData) obj;
        // A null receiver throws here. The query is stored exactly as given, without trimming.
        Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
        // Replaces only the query and keeps every other field
        return updateState.copy(updateState.getUsersList(), updateState.getLoadState(), updateState.getInviteButtonState(), updateState.getSelectedUserIds(), query);
    }
}
