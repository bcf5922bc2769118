package app.room.stage;

import app.ui.widgets.LockerRoomBanner;

/**
 * Predicate for removeIf in StageBackHandler: true for a banner builder that is showing.
 */
public final class ActiveFilter extends dm.j_2 implements cm.l_2 {
    public static final ActiveFilter instance = new ActiveFilter();

    @Override
    public final Object invoke(Object it) {
        LockerRoomBanner.Builder it1 = (LockerRoomBanner.Builder) it;
        l5.a_2.j(it1, "it");
        return it1.isShowing();
    }

    public ActiveFilter() {
        super(1);
    }
}
