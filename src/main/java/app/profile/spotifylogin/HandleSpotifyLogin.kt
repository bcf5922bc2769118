/*
 * Exchanges a Spotify authorization code through the auth repository, then connects the account
 * using the session's user id and Spotify access token. It reports the outcome through the view
 * model's logger, view state and events.
 */
package app.profile.spotifylogin

import app.datasource.connectSpotify
import io.lordarel.disco.constants.FeatureFlag
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun handleSpotifyLogin(model: ProfileSettingsViewModel, authCode: String) {
    model.authRepository.spotifyAuthenticate(authCode, model.redirectUri)
        .flatMapConcat {
            // The session fields are read when authentication emits, not when the chain is built,
            // and flowOn moves only the connect flow onto the IO dispatcher.
            connectSpotify(
                username = model.authRepository.sessionRepository.userId,
                password = model.authRepository.sessionRepository.spotifyAccessToken,
                repository = model.authRepository.sessionApi,
            ).flowOn(Dispatchers.IO)
        }
        .catch { error ->
            model.logger.error("CONNECT SPOTIFY: Failed to login with spotify account with error: $error")
            // An error from either step ends the flow here, so nothing reaches collect.
            model.events.value = ProfileSettingsViewModel.Event.ShowLicenses
        }
        .collect { response ->
            if (response.stage == "EXISTING_USER") {
                // Only the EXISTING_USER stage updates the view state and sends ShowPrivacy. Any
                // other stage is only logged.
                model.logger.info("CONNECT SPOTIFY: success! stage: ${response.stage}")
                model.viewState.value = ProfileSettingsViewModel.ViewState.Content(
                    isEnabled = false,
                    isLoading = model.featureFlags.isEnabled(FeatureFlag.THIRD_PARTY_SOFTWARE)
                )
                model.events.value = ProfileSettingsViewModel.Event.ShowPrivacy
            } else {
                model.logger.info("CONNECT SPOTIFY: success but different stage: ${response.stage}")
            }
        }
}
