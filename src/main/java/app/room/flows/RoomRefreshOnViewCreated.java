/*
 * Callback whose only effect is to ask the fragment's room view model to navigate home.
 */
package app.room.flows;

import io.lordarel.disco.ui.features.room.RoomContainerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoomRefreshOnViewCreated extends Lambda<Unit> implements Function0<Unit> {
    public final RoomContainerFragment $fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The fragment is the only captured state, and its room view model is looked up on every
        // call.
        this.$fragment.getRoomViewModel().navigateHome();
        return Unit.INSTANCE;
    }

    public RoomRefreshOnViewCreated(RoomContainerFragment roomContainerFragment) {
        super(0);
        this.$fragment = roomContainerFragment;
    }
}
