/*
 * Handles the one-hour mute option of the GalteMex sheet: each check change is recorded with Heap
 * analytics, and selecting it asks the fragment's view model to mute for 60 minutes.
 */
package app.galtemex;

import android.widget.CompoundButton;

import com.heapanalytics.android.internal.HeapInternal;
import kotlin.jvm.internal.Intrinsics;

public final class HourMuteListener implements CompoundButton.OnCheckedChangeListener {

  public final GalteMexFragment fragment;

  public HourMuteListener(GalteMexFragment galteMexFragment) {
    fragment = galteMexFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    GalteMexFragment galteMexFragment = fragment;
    GalteMexFragment.Companion companion = GalteMexFragment.Companion;
    HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(compoundButton, isChecked);
    Intrinsics.checkNotNullParameter(galteMexFragment, "this$0");
    // Unchecking makes no view-model call.
    if (isChecked) {
      galteMexFragment.getViewModel().onMuteNotificationSelected(MuteDuration.HOUR_1.getValue());
    }
  }
}
