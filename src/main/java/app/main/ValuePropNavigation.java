package app.main;

import android.content.Context;
import android.content.Intent;

import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity;
import io.lordarel.disco.ui.features.main.MainActivity;

public final class ValuePropNavigation extends dm.j_2 implements cm.a_2 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        ValuePropActivity.Companion companion = ValuePropActivity.Companion;
        // The intent is built from the application context. Finishing afterwards removes
        // MainActivity, so Back does not return to it.
        Context applicationContext = activity.getApplicationContext();
        l5.a_2.i(applicationContext, "applicationContext");
        Intent intent = companion.createIntent(applicationContext);
        activity.startActivity(intent);
        activity.finish();
        return sl.p_2.a;
    }

    public ValuePropNavigation(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
