/*
 * LiveData observer that turns the options dialog's UI events into actions on the fragment.
 * Settings launches the settings screen, ShareProfile opens a plain-text share chooser, and
 * ShareError logs the message and shows it in an error snackbar. When no activity can handle the
 * share, ShareFailureAction sends a ShareError back to the view model, and that event comes back
 * through this observer. Any other event type is ignored.
 */
package app.profile.options;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import android.widget.LinearLayout;

import app.flow.FragmentDialogsKt;

import io.lordarel.disco.ui.features.profile.bottomoptionsmenu.ProfileOptionsDialogViewModel;
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.share.Logger2;

import app.ui.widgets.LockerRoomSnackbar;

public final class OptionsEventObserver implements Observer {
  public final ProfileOptionsDialogFragment fragment;

  public OptionsEventObserver(ProfileOptionsDialogFragment profileOptionsDialogFragment) {
    this.fragment = profileOptionsDialogFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    ProfileOptionsDialogViewModel.UiEvent uiEvent = (ProfileOptionsDialogViewModel.UiEvent) obj;
    ProfileOptionsDialogFragment profileOptionsDialogFragment = fragment;
    Intrinsics.checkNotNullExpressionValue(uiEvent, "it");
    Objects.requireNonNull(profileOptionsDialogFragment);
    // The intent is built only when the fragment is attached; otherwise null is passed.
    if (uiEvent instanceof ProfileOptionsDialogViewModel.UiEvent.Settings) {
      FragmentActivity activity = fragment.getActivity();
      fragment.startActivity(activity != null ? ProfileSettingsActivity.Companion.createIntent(activity) : null);
      // The dialog is dismissed after launching, so it does not stay open behind the new screen.
      fragment.dismiss();
    } else if (uiEvent instanceof ProfileOptionsDialogViewModel.UiEvent.ShareProfile) {
      ProfileOptionsDialogViewModel.UiEvent.ShareProfile shareProfile = (ProfileOptionsDialogViewModel.UiEvent.ShareProfile) uiEvent;
      String message = shareProfile.getMessage();
      Intrinsics.checkNotNullParameter(message, "shareMessage");
      // ACTION_SEND with a text extra and the text/plain type is the standard plain-text share,
      // wrapped in a chooser that has no title.
      Intent intent = new Intent();
      intent.setAction("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.TEXT", message);
      intent.setType("text/plain");
      Intent intent2 = Intent.createChooser(intent, null);
      Intrinsics.checkNotNullExpressionValue(intent2, "createChooser(sendIntent, null)");
      // If no activity can take the chooser, ShareFailureAction runs instead.
      FragmentDialogsKt.startActivityOrElse(fragment, intent2, new ShareFailureAction(fragment));
      fragment.dismiss();
    } else if (uiEvent instanceof ProfileOptionsDialogViewModel.UiEvent.ShareError) {
      // The field is named settingsStore but holds the Logger2 instance; the exception below
      // reports it as "logger".
      Logger2 access$getLogger$p = fragment.settingsStore;
      if (access$getLogger$p != null) {
        access$getLogger$p.log(((ProfileOptionsDialogViewModel.UiEvent.ShareError) uiEvent).getMessage());
        LinearLayout root = fragment.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        LockerRoomSnackbar lockerRoomSnackbar = new LockerRoomSnackbar(root);
        lockerRoomSnackbar.applyState(LockerRoomSnackbar.State.ERROR);
        lockerRoomSnackbar.setMessage(((ProfileOptionsDialogViewModel.UiEvent.ShareError) uiEvent).getMessage());
        // The snackbar is attached to the dialog's root layout and shows the same message that was
        // logged.
        lockerRoomSnackbar.show();
        return;
      }
      // Reached only when the logger was never injected; this call throws, so the following throw
      // is never executed.
      Intrinsics.throwUninitializedPropertyAccessException("logger");
      throw null;
    }
  }
}
