/*
 * Routes clicks from several stage views through one listener class; the index chosen at
 * construction decides the action. Every branch first records the click with the analytics capture
 * hook, then checks that the fragment reference is non-null and calls the fragment's
 * StageViewModel. Most branches call a view model method directly, while indices 2 and 5 start a
 * coroutine in the view model's scope instead.
 */
package app.room.stage;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.room.stage.StageViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class StageAltClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 pick a branch. Any other value falls to the default branch, which does the
     * same as index 0.
     */
    public final int index;
    /**
     * Kept for the listener's lifetime; each click fetches the view model again through it.
     */
    public final StageFragment fragment;

    public StageAltClickListener(StageFragment stageFragment, int i) {
        this.index = i;
        this.fragment = stageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                StageFragment this_with = this.fragment;
                StageFragment.Companion companion = StageFragment.Companion;
                // The capture runs before the null check and the view model call, so the click is
                // recorded even if either of them throws.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                this_with.getStageViewModel().onAudienceClicked();
                return;
            }
            case 1: {
                StageFragment this_with2 = this.fragment;
                StageFragment.Companion companion2 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with2, "this$0");
                this_with2.getStageViewModel().onInviteToRoomClicked();
                return;
            }
            case 2: {
                StageFragment this_with3 = this.fragment;
                StageFragment.Companion companion3 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with3, "this$0");
                StageViewModel stageViewModel2 = this_with3.getStageViewModel();
                // Launched in viewModelScope, so the minimize job is cancelled if the view model
                // is cleared. The empty context and default start mean it is scheduled at once on
                // the scope's own dispatcher, and onClick does not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(stageViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MinimizeRoomJob(stageViewModel2, null));
                return;
            }
            case 3: {
                StageFragment this_with4 = this.fragment;
                StageFragment.Companion companion4 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with4, "this$0");
                this_with4.getStageViewModel().onHeadphonesClicked();
                return;
            }
            case 4: {
                StageFragment this_with5 = this.fragment;
                StageFragment.Companion companion5 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with5, "this$0");
                this_with5.getStageViewModel().onMuteMyselfToggleButtonClicked();
                return;
            }
            case 5: {
                StageFragment this_with6 = this.fragment;
                StageFragment.Companion companion6 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with6, "this$0");
                StageViewModel stageViewModel3 = this_with6.getStageViewModel();
                // Same launch pattern as index 2, here running the recording-tag click job; the
                // click handler returns without waiting for the job to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(stageViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnRecordingTagClicked(stageViewModel3, null));
                return;
            }
            case 6: {
                StageFragment this_with7 = this.fragment;
                StageFragment.Companion companion7 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with7, "this$0");
                // Same call as index 1, so both indices lead to the same invite handling in the
                // view model.
                this_with7.getStageViewModel().onInviteToRoomClicked();
                return;
            }
            default: {
                StageFragment this$0 = this.fragment;
                StageFragment.Companion companion8 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getStageViewModel().onAudienceClicked();
                return;
            }
        }
    }
}
