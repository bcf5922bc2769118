/*
 * One click listener class serving several stage buttons, with actionId choosing the action. Every
 * branch first records the click with HeapInternal, then checks that the fragment is non-null. It
 * then acts through the fragment's stage or room view model, either by a direct call or by
 * building a job object such as MusicQueueClickJob or MinimizeRoomJob with the stage view model.
 */
package app.room.stage;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.room.stage.StageViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class StageClickListener implements View.OnClickListener {
  /**
   * Values 0 to 6 have their own branches; any other value, negative ones included, falls to the
   * default branch.
   */
  public final int actionId;
  public final StageFragment stageFragment;

  @Override
  public final void onClick(View view) {
    switch (actionId) {
      case 0:
        {
          StageFragment this$0 = stageFragment;
          StageFragment.Companion unused = StageFragment.Companion;
          // Recording comes before the null check and the action, so a click is captured even if a
          // later step throws.
          HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          StageViewModel stageViewModel = this$0.getStageViewModel();
          to.f_2.d(jb.y0.J(stageViewModel), null, null,
              new MusicQueueClickJob(stageViewModel, null), 3);
          break;
        }
      case 1:
        {
          StageFragment this$0 = stageFragment;
          StageFragment.Companion unused = StageFragment.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          this$0.getStageViewModel().onListenerShareButtonClicked();
          break;
        }
      case 2:
        {
          StageFragment this$0 = stageFragment;
          StageFragment.Companion unused = StageFragment.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          this$0.getRoomViewModel().w0();
          break;
        }
      case 3:
        {
          StageFragment this$0 = stageFragment;
          StageFragment.Companion unused = StageFragment.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          this$0.getRoomViewModel().t0();
          break;
        }
      case 4:
        {
          StageFragment this$0 = stageFragment;
          StageFragment.Companion unused = StageFragment.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          StageViewModel stageViewModel = this$0.getStageViewModel();
          to.f_2.d(jb.y0.J(stageViewModel), null, null,
              new MinimizeRoomJob(stageViewModel, null), 3);
          break;
        }
      case 5:
        {
          StageFragment this$0 = stageFragment;
          StageFragment.Companion unused = StageFragment.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          this$0.getRoomViewModel().s0();
          break;
        }
      case 6:
        {
          StageFragment this$0 = stageFragment;
          StageFragment.Companion unused = StageFragment.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          // The microphone permission is read at click time and passed in, so the view model sees
          // the permission as it stands for this click.
          this$0.getStageViewModel().onRequestToSpeakClicked(this$0.hasMicrophonePermission());
          break;
        }
      // Catches every id not matched above, so an unknown id still triggers this action rather
      // than being ignored.
      default:
        {
          StageFragment this$0 = stageFragment;
          StageFragment.Companion unused = StageFragment.Companion;
          HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
          Intrinsics.checkNotNullParameter(this$0, "this$0");
          this$0.getRoomViewModel().r0();
          break;
        }
    }
  }

  /**
   * Arguments come fragment first, then id, the reverse of the field declarations.
   */
  public StageClickListener(StageFragment stageFragment, int actionId) {
    this.actionId = actionId;
    this.stageFragment = stageFragment;
  }
}
