package app.main;

import io.lordarel.disco.ui.features.main.MainActivity;

import java.util.Objects;

public final class CheckRoomLambda extends dm.j_2 implements cm.a_2 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        MainActivity.Companion companion = MainActivity.companion;
        // Does nothing beyond throwing NullPointerException if the view model is null.
        Objects.requireNonNull(activity.getViewModel());
        return sl.p_2.a;
    }

    public CheckRoomLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
