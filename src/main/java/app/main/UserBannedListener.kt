/*
 * Handles user-banned events from the Ably channel manager. For each event, whatever its boolean
 * value, it posts CloseApp and then clears the session's logout preferences.
 */
package app.main

import io.lordarel.disco.ui.features.main.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class UserBannedListener(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        viewModel.ablyChannelManager.userBannedEvents.collect(UserBannedCollector(viewModel))
    }

    private class UserBannedCollector(private val viewModel: MainViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.effects.postValue(MainViewModel.Effect.CloseApp)
            viewModel.sessionRepository.clearLogoutPreferences()
        }
    }
}
