package app.soltaro;

import binding.ActivitySoltaRoBinding;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity;

public final class PostRefreshAction extends dm.j_2 implements cm.a_2 {

    public final SoltaRoActivity activity;
    public final ActivitySoltaRoBinding target;

    public PostRefreshAction(SoltaRoActivity activity, ActivitySoltaRoBinding target) {
        super(0);
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Posting runs the work in a later message on the view's thread instead of inside this
        // callback.
        this.activity.getBinding().contentView.getHandler().post(() -> target.soltaRoPopulatedLayout.soltaRoList.scrollToPosition(0));
        return sl.p_2.a;
    }
}
