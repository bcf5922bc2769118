/*
 * Reacts to each joined-duration event from the room manager. When the app-review flag is on, the
 * review has not been shown and the stay lasted at least a minute, it posts Dismiss. Every event
 * then sends false to the event channel and posts ShowLoading.
 */
package app.main

import androidx.lifecycle.viewModelScope
import io.lordarel.disco.constants.FeatureFlag
import io.lordarel.disco.data.datasources.Preferences
import io.lordarel.disco.ui.features.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.time.Duration

class LeaveRoomListener(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.roomManager.joinedDurationEvents.collect(AppReviewCollector(viewModel))
    }

    private class AppReviewCollector(private val viewModel: MainViewModel) : FlowCollector<Duration> {
        override suspend fun emit(value: Duration) {
            if (viewModel.featureFlags.isEnabled(FeatureFlag.APP_REVIEW)) {
                val hasShownInAppReview =
                    viewModel.sessionRepository.prefs.get<Boolean>(Preferences.HasShownInAppReview)
                // The comparison is inclusive, so 59 seconds skips Dismiss and exactly 60 seconds
                // reaches it.
                if (!hasShownInAppReview &&
                    value >= Duration.ofMinutes(1)
                ) {
                    viewModel.effects.setValue(MainViewModel.Effect.Dismiss)
                }
            }

            // The launch returns at once, so emit does not wait for the channel send that hides
            // the preview.
            viewModel.viewModelScope.launch { ToggleMinimizedRoomCoroutine(viewModel)() }

            viewModel.effects.setValue(MainViewModel.Effect.ShowLoading)
        }
    }
}
