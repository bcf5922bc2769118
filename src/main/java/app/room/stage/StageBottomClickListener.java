/*
 * Dispatches clicks by the index given at construction to stop-speaking, speaker-request,
 * play/pause, mute, go-live and share actions on the fragment's StageViewModel. Each branch
 * records the click with the analytics capture hook, then null-checks the fragment before reaching
 * the view model. Only index 0 starts a coroutine; the others call view model methods directly on
 * the thread that delivers the click.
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

public final class StageBottomClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 5 takes the default branch, which runs the listener share action.
     */
    public final int index;
    public final StageFragment fragment;

    public StageBottomClickListener(StageFragment stageFragment, int i) {
        this.index = i;
        this.fragment = stageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                StageFragment this_with = this.fragment;
                StageFragment.Companion companion = StageFragment.Companion;
                // Capturing first means the click is logged even when the null check or the view
                // model call throws.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with, "this$0");
                StageViewModel stageViewModel = this_with.getStageViewModel();
                // The stop-speaking work runs in viewModelScope, so clearing the view model
                // cancels it; onClick itself returns at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(stageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnStopSpeakingCoroutine(stageViewModel, null));
                return;
            }
            case 1: {
                StageFragment this_with2 = this.fragment;
                StageFragment.Companion companion2 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with2, "this$0");
                StageViewModel stageViewModel2 = this_with2.getStageViewModel();
                // Index 1 and index 4 both ask the stage view model for the speaker requests.
                stageViewModel2.onRequestSpeakersClicked();
                return;
            }
            case 2: {
                StageFragment this_with3 = this.fragment;
                StageFragment.Companion companion3 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with3, "this$0");
                StageViewModel stageViewModel3 = this_with3.getStageViewModel();
                // Called synchronously; the click handler does not return until the view model
                // method does.
                stageViewModel3.onPlayPauseClicked();
                return;
            }
            case 3: {
                StageFragment this_with4 = this.fragment;
                StageFragment.Companion companion4 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with4, "this$0");
                // Same mute call as index 3 and the default branch of StageClickListener2.
                this_with4.getStageViewModel().onMuteClicked();
                return;
            }
            case 4: {
                StageFragment this_with5 = this.fragment;
                StageFragment.Companion companion5 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with5, "this$0");
                this_with5.getStageViewModel().onRequestSpeakersClicked();
                return;
            }
            case 5: {
                StageFragment this_with6 = this.fragment;
                StageFragment.Companion companion6 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with6, "this$0");
                StageViewModel stageViewModel4 = this_with6.getStageViewModel();
                // Called synchronously, unlike the launched job of index 0.
                stageViewModel4.onGoLiveClicked();
                return;
            }
            default: {
                StageFragment this$0 = this.fragment;
                StageFragment.Companion companion7 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Reached for index 6 and for every other index not listed above.
                this$0.getStageViewModel().onListenerShareButtonClicked();
                return;
            }
        }
    }
}
