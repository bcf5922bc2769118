/*
 * Text-change callback for the full-name field. It hides the error text, then writes the new text
 * into the view model's profile form flow and validates it.
 */
package app.profile;

import android.view.View;

import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity;
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel;
import app.binding.CompleteProfilePopulatedBinding;
import app.form.validation.FieldStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FullNameInputHandler extends Lambda implements Function1 {

    public final CompleteProfilePopulatedBinding binding;

    public final CompleteProfileActivity activity;

    public FullNameInputHandler(CompleteProfilePopulatedBinding binding, CompleteProfileActivity completeProfileActivity) {
        super(1);
        this.binding = binding;
        this.activity = completeProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        View errorView = this.binding.fullNameErrorTextView;
        Intrinsics.checkNotNullExpressionValue(errorView, "fullNameErrorTextView");
        // 8 is View.GONE, so the old error message disappears and frees its space as soon as the
        // text changes. This happens before validation runs.
        errorView.setVisibility(8);
        CompleteProfileActivity currentActivity = this.activity;
        int initialState = CompleteProfileActivity.INITIAL_STATE;
        CompleteProfileViewModel model = currentActivity.getViewModel();
        // The text is set before validate is called, so validation checks the latest input.
        // Swapping the two calls would validate the previous text.
        FieldStateKt.setText(model.getProfileFormFlow(), it);
        FieldStateKt.validate(model.getProfileFormFlow());
        // Returns Unit because a Kotlin Function1 must return an object.
        return Unit.INSTANCE;
    }
}
