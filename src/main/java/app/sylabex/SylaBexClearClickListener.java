/*
 * Click listener for the SylaBex screen that calls a view model method chosen by clickType: 0
 * calls onCloseClicked, and every other value calls onNextClicked.
 */
package app.sylabex;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.room.sylabex.SylaBexActivity;
import io.lordarel.disco.ui.features.room.sylabex.SylaBexViewModel;

import jb.y0;
import kotlin.jvm.internal.Intrinsics;

public final class SylaBexClearClickListener implements View.OnClickListener {
  public final SylaBexActivity activity;
  /**
   * Any value other than 0, for example 1 or -2, selects onNextClicked.
   */
  public final int clickType;

  public SylaBexClearClickListener(SylaBexActivity activity, int clickType) {
    this.clickType = clickType;
    this.activity = activity;
  }

  // Launches the matching view model action in the view model's scope.
  @Override
  public final void onClick(View v) {
    switch (clickType) {
      case 0:
        {
          SylaBexActivity activity = this.activity;
          SylaBexActivity.Companion companion = SylaBexActivity.Companion;
          // Heap sees the click first; then checkNotNullParameter throws if activity is null,
          // before the view model is touched.
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          SylaBexViewModel model = activity.getViewModel();
          model.onCloseClicked();
          return;
        }
      default:
        {
          SylaBexActivity activity = this.activity;
          SylaBexActivity.Companion companion = SylaBexActivity.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
          Intrinsics.checkNotNullParameter(activity, "this$0");
          // No event object is set here; the work is left entirely to onNextClicked.
          SylaBexViewModel model = activity.getViewModel();
          model.onNextClicked();
          return;
        }
    }
  }
}
