/*
 * Callback that receives the text typed into a delete-account confirmation. It either starts
 * account deletion in the view model's scope or emits a localized error. It holds the UI event
 * that triggered the confirmation, which must be a ConfirmDeleteAccount carrying the username to
 * match; any other event type throws ClassCastException.
 */
package profile.account;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.features.profile.account.ProfileAccountActivity;
import io.lordarel.disco.ui.features.profile.account.ProfileAccountViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

// Deletes the account when the entered text matches the expected name, else reports an error.
public final class DeleteAccountConfirmHandler extends Lambda implements Function1 {
    public final ProfileAccountViewModel.UiEvent expected;
    public final ProfileAccountActivity activity;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "entered");
        // The comparison is exact and case-sensitive. For example, typing "ABC" when the username
        // is "abc" takes the error branch.
        if (Intrinsics.areEqual(str, ((ProfileAccountViewModel.UiEvent.ConfirmDeleteAccount) this.expected).getUsername())) {
            ProfileAccountActivity profileAccountActivity = this.activity;
            int companion = ProfileAccountActivity.COMPANION;
            ProfileAccountViewModel viewModel = profileAccountActivity.getViewModel();
            // The deletion coroutine runs in the view model's scope, and this method returns at
            // once without waiting for the result.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMeCoroutine(viewModel, null));
        } else {
            ProfileAccountActivity profileAccountActivity2 = this.activity;
            int companion2 = ProfileAccountActivity.COMPANION;
            ProfileAccountViewModel viewModel2 = profileAccountActivity2.getViewModel();
            // The message is read from the activity's resources, so it follows the current locale.
            String string = this.activity.getResources().getString(R.string.delete_account_error_message);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026te_account_error_message)");
            // On a mismatch, nothing is deleted; the only effect is the error handed to the view
            // model.
            viewModel2.emitError(string);
        }
        return Unit.INSTANCE;
    }

    public DeleteAccountConfirmHandler(ProfileAccountViewModel.UiEvent uiEvent, ProfileAccountActivity profileAccountActivity) {
        super(1);
        this.expected = uiEvent;
        this.activity = profileAccountActivity;
    }
}
