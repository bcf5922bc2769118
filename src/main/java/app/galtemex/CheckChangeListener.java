/*
 * Routes check changes from bottom-sheet switches to one of two view models, chosen by the kind
 * fixed at construction. Each call first records the event with Heap analytics. It then casts the
 * stored owner to the fragment type that kind requires. With kind 0, a check asks for a 15-minute
 * mute. Any other kind writes the new checked state into the toggle-chat view state.
 */
package app.galtemex;

import app.flow.StateFlowExtensions;
import app.room.togglechat.ToggleChatBottomSheetFragment;
import app.room.togglechat.ToggleChatStateUpdater;

import android.widget.CompoundButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.room.discussion.togglechatbottomsheet.ToggleChatViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

  // 0: 15-minute mute option; any other value: toggle-chat switch.
  public final int kind;
  /**
   * Must be a GalteMexFragment when kind is 0 and a ToggleChatBottomSheetFragment otherwise, or
   * the cast in onCheckedChanged throws ClassCastException.
   */
  public final BottomSheetDialogFragment owner;

  public CheckChangeListener(BottomSheetDialogFragment bottomSheetFragment, int kind) {
    this.kind = kind;
    owner = bottomSheetFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    switch (kind) {
      case 0:
        GalteMexFragment galteMexFragment = (GalteMexFragment) owner;
        GalteMexFragment.Companion companion = GalteMexFragment.Companion;
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(compoundButton, isChecked);
        Intrinsics.checkNotNullParameter(galteMexFragment, "this$0");
        // Only selecting the option calls the view model, passing MuteDuration.MINUTES_15, which
        // is 15. Unchecking returns with no call.
        if (isChecked) {
          galteMexFragment.getViewModel().onMuteNotificationSelected(MuteDuration.MINUTES_15.getValue());
          return;
        }
        return;
      default:
        ToggleChatBottomSheetFragment toggleChatBottomSheetFragment = (ToggleChatBottomSheetFragment) owner;
        int defaultFlags = ToggleChatBottomSheetFragment.DEFAULT_FLAGS;
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(compoundButton, isChecked);
        Intrinsics.checkNotNullParameter(toggleChatBottomSheetFragment, "this$0");
        ToggleChatViewModel viewModel = toggleChatBottomSheetFragment.getViewModel();
        // Unlike the mute case, both states are applied, through an updater built from isChecked
        // and the view model.
        StateFlowExtensions.updateState(viewModel.viewState, new ToggleChatStateUpdater(isChecked, viewModel));
        return;
    }
  }
}
