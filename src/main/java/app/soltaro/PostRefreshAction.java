/*
 * Posts a scroll of the follower list back to position 0 through the content view's handler. The
 * scroll therefore runs in a later pass of the UI thread's message loop, not inside the current
 * call.
 */
package app.soltaro;

import binding.ActivitySoltaRoBinding;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostRefreshAction extends Lambda implements Function0 {

    public final SoltaRoActivity activity;
    public final ActivitySoltaRoBinding target;

    public PostRefreshAction(SoltaRoActivity activity, ActivitySoltaRoBinding target) {
        super(0);
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        this.activity.getBinding().contentView.getHandler().post(() -> target.soltaRoPopulatedLayout.soltaRoList.scrollToPosition(0));
        return Unit.INSTANCE;
    }
}
