/*
 * Turns settings-screen clicks into Event values written to events for the UI to observe.
 * connectSpotify passes the authorization code, along with this view model, to handleSpotifyLogin.
 * The third-party software link is read from remote config when the click happens. The build
 * version text comes from the build's version name.
 */
package io.lordarel.disco.ui.features.profile.profilesettings

import android.net.Uri
import io.lordarel.disco.BuildConfig
import app.chat.AuthRepository
import app.chat.CurrentUserRepository
import app.share.FeatureFlagStore
import app.share.Logger2
import app.share.SingleLiveEvent
import config.RemoteConfigKey
import config.RemoteConfigWrapper
import com.google.firebase.remoteconfig.ktx.get
import app.profile.spotifylogin.handleSpotifyLogin
import ui.base.BaseViewModel

class ProfileSettingsViewModel(
    val currentUserRepository: CurrentUserRepository,
    val authRepository: AuthRepository,
    val featureFlags: FeatureFlagStore,
    val logger: Logger2,
    val remoteConfigWrapper: RemoteConfigWrapper,
) :
    BaseViewModel() {

    /**
     * Passes the configured redirect URI through Uri.parse, so the stored string is Android's
     * rendering of the parsed URI.
     */
    val redirectUri = Uri.parse(BuildConfig.SPOTIFY_REDIRECT_URI).toString()

    val viewState = SingleLiveEvent<ViewState>()
    @JvmField val events = SingleLiveEvent<Event>()

    sealed class ViewState {
        class Content(
            val isEnabled: Boolean,
            val isLoading: Boolean
        ) : ViewState() {
            val isSynced = false
        }
    }

    sealed class Event {
        data class NavigateToThirdPartySoftwarePage(val link: String) : Event()
        object Back : Event()
        object LogOut : Event()
        object Retry : Event()
        object OpenEditProfile : Event()
        object ShowAbout : Event()
        object ShowPrivacy : Event()
        object ShowFeatureFlags : Event()
        object ShowLicenses : Event()
        object ReturnToProfile : Event()
        class ShowBuildVersion : Event() {
            /**
             * Built once for each instance, so a version name of 1.2 gives "Build Version: 1.2".
             */
            val buildVersion: String = "Build Version: ${BuildConfig.VERSION_NAME}"
        }
        class SpotifyLoginResult(val authResponse: com.spotify.sdk.android.auth.AuthorizationRequest) : Event()
    }

    fun navigateToThirdPartySoftware() {
        // Read on every call and not cached, so a changed remote config value reaches the next
        // click.
        val thirdPartySoftwareUrl =
            remoteConfigWrapper.remoteConfig[RemoteConfigKey.THIRD_PARTY_SOFTWARE_URL.value]
                .asString()
        events.value = Event.NavigateToThirdPartySoftwarePage(thirdPartySoftwareUrl)
    }

    // Each click posts the event that the activity routes to the screen the click is named for.
    fun onBackClicked() {
        events.value = Event.ReturnToProfile
    }

    fun onSignOutClicked() {
        events.value = Event.LogOut
    }

    fun onNotificationPreferencesClicked() {
        events.value = Event.ShowFeatureFlags
    }

    fun onAccountClicked() {
        events.value = Event.OpenEditProfile
    }

    /**
     * Audio quality posts Back, contact support posts Retry, and developer settings posts
     * ShowAbout, so the observer's handling of those events runs for these rows.
     */
    fun onAudioQualityClicked() {
        events.value = Event.Back
    }

    fun onContactSupportClicked() {
        events.value = Event.Retry
    }

    fun onDeveloperSettingsClicked() {
        events.value = Event.ShowAbout
    }

    fun onThirdPartySoftwareClicked() {
        navigateToThirdPartySoftware()
    }

    fun onCopyBuildVersionClicked() {
        events.value = Event.ShowBuildVersion()
    }

    /**
     * Suspends until handleSpotifyLogin finishes with this view model and the code, and returns
     * its result unchanged.
     */
    suspend fun connectSpotify(code: String) = handleSpotifyLogin(this, code)


}
