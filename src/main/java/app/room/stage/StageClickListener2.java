/*
 * Routes clicks by a construction-time index to mute, speaker-request and track actions on the
 * fragment's StageViewModel. Each branch records the click with the analytics capture hook and
 * null-checks the fragment first. Indices 4 to 6 launch coroutines in the view model's scope for
 * the skip, restart and shop actions. The default branch resets the stage state, marks the room
 * manager for refresh and then mutes.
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

public final class StageClickListener2 implements View.OnClickListener {
    /**
     * Indices 0 and 1 both toggle self-mute. Values outside 0 to 6 run the default reset-and-mute
     * path.
     */
    public final int index;
    public final StageFragment fragment;

    public StageClickListener2(StageFragment stageFragment, int i) {
        this.index = i;
        this.fragment = stageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                StageFragment this_with = this.fragment;
                StageFragment.Companion companion = StageFragment.Companion;
                // The capture comes before the null check, so even a click that fails later is
                // recorded.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                this_with.getStageViewModel().onMuteMyselfToggleButtonClicked();
                return;
            }
            case 1: {
                StageFragment this$0 = this.fragment;
                StageFragment.Companion companion = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getStageViewModel().onMuteMyselfToggleButtonClicked();
                return;
            }
            case 2: {
                StageFragment this_with2 = this.fragment;
                StageFragment.Companion companion2 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with2, "this$0");
                // Same request-speakers call used by indices 1 and 4 of StageBottomClickListener
                // and index 4 of StageShareClickListener.
                this_with2.getStageViewModel().onRequestSpeakersClicked();
                return;
            }
            case 3: {
                StageFragment this_with3 = this.fragment;
                StageFragment.Companion companion3 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with3, "this$0");
                // This goes through the stage view model's mic mute, the same call that ends the
                // default branch.
                this_with3.getStageViewModel().onMuteClicked();
                return;
            }
            case 4: {
                StageFragment this_with4 = this.fragment;
                StageFragment.Companion companion4 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with4, "this$0");
                StageViewModel stageViewModel = this_with4.getStageViewModel();
                // Each click launches a new SkipTrackJob, so two quick taps start two independent
                // jobs in viewModelScope; clearing the view model cancels any job still running.
                BuildersKt.launch(ViewModelKt.getViewModelScope(stageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkipTrackJob(stageViewModel, null));
                return;
            }
            case 5: {
                StageFragment this_with5 = this.fragment;
                StageFragment.Companion companion5 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with5, "this$0");
                StageViewModel stageViewModel2 = this_with5.getStageViewModel();
                // Same pattern as index 4, with a restart job; the click does not wait for the job
                // to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(stageViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestartTrackJob(stageViewModel2, null));
                return;
            }
            case 6: {
                StageFragment this_with6 = this.fragment;
                StageFragment.Companion companion6 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with6, "this$0");
                StageViewModel stageViewModel3 = this_with6.getStageViewModel();
                // Shop handling also runs as a job launched in the same scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(stageViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShopButtonClickJob(stageViewModel3, null));
                return;
            }
            default: {
                StageFragment this$02 = this.fragment;
                StageFragment.Companion companion7 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The view model is fetched once and reused for all three steps, so they all act
                // on the same instance.
                StageViewModel viewModel = this$02.getStageViewModel();
                // The stage state is reset and the room manager is flagged for refresh before the
                // mute call runs, so both are in place by then.
                viewModel.updateId(ResetStateUpdateLambda.INSTANCE);
                // Written directly on the room manager's field rather than through a view model
                // method; nothing in this method clears it again.
                viewModel.roomManager.needsRefresh = true;
                viewModel.onMuteClicked();
                return;
            }
        }
    }
}
