/*
 * Zero-argument callback bound to a MainActivity that only checks that the activity's view model
 * is non-null, then returns Unit.
 */
package app.main;

import io.lordarel.disco.ui.features.main.MainActivity;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckRoomLambda extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        MainActivity.Companion companion = MainActivity.companion;
        // Objects.requireNonNull throws NullPointerException if getViewModel() returns null;
        // nothing else is done.
        Objects.requireNonNull(activity.getViewModel());
        return Unit.INSTANCE;
    }

    public CheckRoomLambda(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
