/*
 * Serves as both the swipe-to-refresh listener and an activity-result callback for the stage
 * fragment. A refresh logs a JSON event, reloads the user list and, when music is on, refreshes
 * the track player in a coroutine. An activity result with code 1004 passes the selected orbit, if
 * there is one, to a room-move job in the view model's scope.
 */
package app.room.stage;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.lordarel.disco.data.models.domain.OrbitDomain;
import io.lordarel.disco.ui.features.room.stage.StageViewModel;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import timber.log.Timber;

public final class StageRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final StageFragment fragment;

    public StageRefreshListener(StageFragment stageFragment) {
        this.fragment = stageFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        OrbitDomain orbitDomain;
        StageFragment this$0 = this.fragment;
        ActivityResult it = (ActivityResult) obj;
        StageFragment.Companion companion = StageFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int i = it.getResultCode();
        // Only code 1004 acts; all other codes, including the platform's OK and cancel codes, are
        // ignored.
        if (i == 1004) {
            Intent data = it.getData();
            if (data != null) {
                orbitDomain = (OrbitDomain) data.getParcelableExtra("ARG_SELECTED_ORBIT");
            } else {
                // With no data intent the job still launches, just with a null orbit; a missing
                // extra also gives null.
                orbitDomain = null;
            }
            StageViewModel viewModel = this$0.getStageViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveRoomSuccessJob(orbitDomain, viewModel));
        }
    }

    @Override
    public final void onRefresh() {
        StageFragment this$0 = this.fragment;
        StageFragment.Companion companion = StageFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Tag the log line with the platform before sending the event.
        Timber.tag("android");
        // The event is built from a map into a JSONObject and logged as one string; it holds the
        // current user and room IDs along with fixed build values.
        Timber.i(new JSONObject(MapsKt.mapOf(new Pair("action", "StageFragment.SwipeToRefresh"), new Pair("userId", this$0.getStageViewModel().getCurrentUserId()), new Pair("roomId", this$0.getStageViewModel().roomId), new Pair("versionCode", 140), new Pair("versionName", "2.0.78"), new Pair("environment", "release"), new Pair("flavor", "prod"))).toString());
        StageViewModel viewModel = this$0.getStageViewModel();
        // Runs before the music check, so every swipe refreshes the user list whether or not music
        // is enabled.
        viewModel.refreshUsersList(true);
        if (viewModel.isMusicEnabled()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackPlayerRefresher(viewModel));
        }
    }
}
