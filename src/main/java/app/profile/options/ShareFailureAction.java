/*
 * No-argument callback, run when sharing fails, that sends a ShareError event carrying the
 * could_not_share_profile string to the fragment's view model events. OptionsEventObserver then
 * logs that message and shows it in a snackbar.
 */
package app.profile.options;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.features.profile.bottomoptionsmenu.ProfileOptionsDialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareFailureAction extends Lambda implements Function0 {
  public final ProfileOptionsDialogFragment fragment;

  public ShareFailureAction(ProfileOptionsDialogFragment profileOptionsDialogFragment) {
    super(0);
    this.fragment = profileOptionsDialogFragment;
  }

  @Override
  public final Object invoke() {
    ProfileOptionsDialogViewModel access$getViewModel = fragment.getViewModel();
    // The message comes from the view model's string provider, so it is resolved when this
    // callback runs, not when the callback is created.
    access$getViewModel.getEvents().send(new ProfileOptionsDialogViewModel.UiEvent.ShareError(access$getViewModel.getStringProvider().getString(R.string.could_not_share_profile)));
    // Returns Unit to satisfy the Function0 contract.
    return Unit.INSTANCE;
  }
}
