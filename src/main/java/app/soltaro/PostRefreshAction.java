package app.soltaro;

import app.binding.ActivityBinding;

import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity;

public final class PostRefreshAction extends dm.j_2 implements cm.a_2 {

    public final SoltaRoActivity activity;
    public final ActivityBinding target;

    public PostRefreshAction(SoltaRoActivity activity, ActivityBinding target) {
        super(0);
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Posting runs the work in a later message on the view's thread instead of inside this
        // callback.
        this.activity.getBinding().contentView.getHandler().post(new androidx.appcompat.widget.e1_2(target, 7));
        return sl.p_2.a;
    }
}
