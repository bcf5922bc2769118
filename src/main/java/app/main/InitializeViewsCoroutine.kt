/*
 * Keeps MainActivity's room preview in step with RoomPreviewState. run collects viewModel.scope
 * through flowWithLifecycle, and MainStateCollector applies each state. Hidden hides the preview.
 * Shown makes it visible, fills in the host name and title, and sets a click listener.
 */
package app.main

import android.content.Context
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.main.MainViewModel.RoomPreviewState
import io.lordarel.disco.ui.features.main.MainViewModel.RoomPreviewState.Hidden
import io.lordarel.disco.ui.features.main.MainViewModel.RoomPreviewState.Shown
import kotlinx.coroutines.flow.FlowCollector
import app.ui.widgets.DispatchingClickListener

public class InitializeViewsCoroutine(
    private val activity: MainActivity,
) {
    public suspend fun run() {
        val lifecycle = activity.lifecycle

        // By default, flowWithLifecycle collects only while the lifecycle is at least STARTED,
        // restarting the upstream each time it returns, so states are not applied in the
        // background.
        activity.viewModel.scope
            .flowWithLifecycle(lifecycle)
            .collect(MainStateCollector(activity))
    }

    private class MainStateCollector(private val activity: MainActivity) : FlowCollector<RoomPreviewState> {
        override suspend fun emit(state: RoomPreviewState) {
            val binding = activity.binding.roomPreview
            val context: Context = activity
            // Any state other than Hidden or Shown leaves the views unchanged.
            if (state is Hidden) {
                binding.root.visibility = View.GONE
            } else if (state is Shown) {
                binding.root.visibility = View.VISIBLE
                binding.hostName.text = context.getString(R.string.hosted_by, state.hostName)
                binding.roomTitle.text = state.roomTitle
                // Each Shown emission installs a new listener built with that state, replacing the
                // previous one.
                binding.container.setOnClickListener(DispatchingClickListener(context, state, 3))
            }
        }
    }
}
