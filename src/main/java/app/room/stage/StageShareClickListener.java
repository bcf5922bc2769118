/*
 * Dispatches clicks by a construction-time index to audience, share, recording-tag, copy-link,
 * speaker-request, music-queue and invite actions on the fragment's StageViewModel. Each branch
 * logs the click through the analytics capture hook and null-checks the fragment before acting.
 * Index 3 does the most work: it reads the room title from the current state, builds a share link
 * and message, then hands the message to a launched job.
 */
package app.room.stage;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.R;
import io.lordarel.disco.data.models.domain.RoomInfo;
import io.lordarel.disco.ui.features.room.stage.StageViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class StageShareClickListener implements View.OnClickListener {
    /**
     * Values outside 0 to 5 fall to the default branch, which calls onInviteToRoomClicked.
     */
    public final int index;
    public final StageFragment fragment;

    public StageShareClickListener(StageFragment stageFragment, int i) {
        this.index = i;
        this.fragment = stageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                StageFragment this_with = this.fragment;
                StageFragment.Companion companion = StageFragment.Companion;
                // The capture runs first, so the click is recorded even if the later calls throw.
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
                this_with2.getStageViewModel().onListenerShareButtonClicked();
                return;
            }
            case 2: {
                StageFragment this_with3 = this.fragment;
                StageFragment.Companion companion3 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with3, "this$0");
                StageViewModel stageViewModel2 = this_with3.getStageViewModel();
                // Same recording-tag job as index 5 of StageAltClickListener; it is launched in
                // viewModelScope and cancelled along with it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(stageViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnRecordingTagClicked(stageViewModel2, null));
                return;
            }
            case 3: {
                StageFragment this_with4 = this.fragment;
                StageFragment.Companion companion4 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with4, "this$0");
                StageViewModel viewModel = this_with4.getStageViewModel();
                // The current state is cast to RoomStateData. A null roomInfo and a null title
                // both lead to the empty-title path below.
                RoomInfo roomInfo = ((RoomStateData) viewModel.getCurrentId()).roomInfo;
                String title = roomInfo != null ? roomInfo.getTitle() : null;
                if (title == null) {
                    // An empty title keeps the link and message buildable. For a room with no
                    // info, the link gets "" as its title and the message is formatted with "" in
                    // the title slot.
                    title = "";
                }
                // The link is built from the room ID, the title, the current user ID and the fixed
                // "RoomShare" argument.
                String link = viewModel.branchManager.createRoomLink(viewModel.roomId, title, viewModel.getCurrentUserId(), "RoomShare");
                String string = viewModel.stringProvider.getString(R.string.room_share_message_format, title, link);
                // The finished message goes to a job launched in viewModelScope; the click handler
                // does not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CopyLinkClickCollector(viewModel, string, null));
                return;
            }
            case 4: {
                StageFragment this_with5 = this.fragment;
                StageFragment.Companion companion5 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with5, "this$0");
                // Same call as indices 1 and 4 of StageBottomClickListener.
                this_with5.getStageViewModel().onRequestSpeakersClicked();
                return;
            }
            case 5: {
                StageFragment this_with6 = this.fragment;
                StageFragment.Companion companion6 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this_with6, "this$0");
                StageViewModel stageViewModel3 = this_with6.getStageViewModel();
                stageViewModel3.onMusicQueueClicked();
                return;
            }
            default: {
                StageFragment this$0 = this.fragment;
                StageFragment.Companion companion7 = StageFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getStageViewModel().onInviteToRoomClicked();
                return;
            }
        }
    }
}
