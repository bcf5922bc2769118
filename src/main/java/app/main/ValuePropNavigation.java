/*
 * Callback that starts ValuePropActivity from MainActivity and then closes MainActivity.
 */
package app.main;

import android.content.Context;
import android.content.Intent;

import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity;
import io.lordarel.disco.ui.features.main.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValuePropNavigation extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        ValuePropActivity.Companion companion = ValuePropActivity.Companion;
        // The intent is built from the application context rather than the activity, but it is
        // started from the activity itself.
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        Intent intent = companion.createIntent(applicationContext);
        activity.startActivity(intent);
        // finish() comes after startActivity, so the next screen is already requested before
        // MainActivity closes.
        activity.finish();
        return Unit.INSTANCE;
    }

    public ValuePropNavigation(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
