/*
 * No-argument callback that turns off the loading indicator on the next button of the
 * complete-profile screen.
 */
package app.profile;

import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideLoadingAction extends Lambda<Unit> implements Function0<Unit> {

    public final CompleteProfileActivity activity;

    public HideLoadingAction(CompleteProfileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        CompleteProfileActivity activity = this.activity;
        int initialState = CompleteProfileActivity.INITIAL_STATE;
        // Reaches the button through the activity's binding on each call, so it must run while
        // that binding exists. Only loading is cleared; nothing else on the button is set here.
        activity.getBinding().completeProfilePopulatedLayout.nextButton.setLoading(false);
        return Unit.INSTANCE;
    }
}
