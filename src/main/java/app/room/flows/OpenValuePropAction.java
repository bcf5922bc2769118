/*
 * Returns the user to the value-proposition screen. It builds that screen's intent from the
 * application context, starts it from the fragment, then finishes the hosting activity if one is
 * still attached.
 */
package app.room.flows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity;
import io.lordarel.disco.ui.features.room.RoomContainerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenValuePropAction extends Lambda<Unit> implements Function0<Unit> {
    public final RoomContainerFragment $fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ValuePropActivity.Companion companion = ValuePropActivity.Companion;
        Context applicationContext = this.$fragment.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "requireActivity().applicationContext");
        Intent i = companion.createIntent(applicationContext);
        // setFlags replaces any flags createIntent may have set with this fixed value rather than
        // adding to them.
        i.setFlags(335544320);
        this.$fragment.startActivity(i);
        // getActivity returns null once the fragment is detached, and finish is skipped in that
        // case; requireActivity above would already have thrown there.
        Activity activity = this.$fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }

    public OpenValuePropAction(RoomContainerFragment roomContainerFragment) {
        super(0);
        this.$fragment = roomContainerFragment;
    }
}
