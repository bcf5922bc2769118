/*
 * Stateless one-argument function that reports whether a LockerRoomBanner.Builder is currently
 * showing. StageBackHandler hands its shared instance to the removal step when it clears pending
 * banners.
 */
package app.room.stage;

import app.ui.widgets.LockerRoomBanner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActiveFilter extends Lambda implements Function1 {
    public static final ActiveFilter instance = new ActiveFilter();

    @Override
    public final Object invoke(Object it) {
        // A null argument passes this cast and is then rejected by the check on the next line.
        LockerRoomBanner.Builder it1 = (LockerRoomBanner.Builder) it;
        Intrinsics.checkNotNullParameter(it1, "it");
        return it1.isShowing();
    }

    public ActiveFilter() {
        super(1);
    }
}
