/*
 * State-update function that captures a PagingData of invite rows. When applied to the view
 * model's current InternalData, it returns a new copy holding those rows instead of changing the
 * receiver.
 */
package app.soltaro;

import androidx.paging.PagingData;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel.InternalData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateItems extends Lambda implements Function1 {
    public final PagingData<InviteFollowerViewItem> items;

    public UpdateItems(PagingData<InviteFollowerViewItem> items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        InternalData updateState = (InternalData) obj;
        // A null receiver throws here, before any copy is made.
        Intrinsics.checkNotNullParameter(updateState, "$this$updateState");
        // Replaces only the items and keeps every other field
        return updateState.copy(items, updateState.getLoadState(), updateState.getInviteButtonState(), updateState.getSelectedUserIds(), updateState.getSearchQuery());
    }
}
