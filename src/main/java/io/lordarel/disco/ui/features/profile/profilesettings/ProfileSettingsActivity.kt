/*
 * Shows the profile settings screen and turns its view model's state and one-shot events into view
 * updates and navigation. Each tap on a card or arrow only calls a view-model method. The view
 * model answers through events, which this activity maps to started activities, a share sheet,
 * dialogs, a logout sequence, or a Spotify login opened with request code 1000. That login's
 * result returns through onActivityResult, where an authorization code is handed to the view
 * model's connectSpotify. onCreate registers its observers and listeners, then sets the first
 * Content state itself, and the audio quality label is read from the injected preference store.
 */
package io.lordarel.disco.ui.features.profile.profilesettings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import audioquality.AudioQuality
import com.onesignal.OneSignal
import com.spotify.sdk.android.auth.AuthorizationClient
import com.spotify.sdk.android.auth.AuthorizationResponse
import app.share.Logger2
import app.share.ResourceProvider
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityProfileSettingsBinding
import extensions.openWebViewActivity
import extensions.showOneButtonDialog
import io.branch.referral.Branch
import intents.startActivityOrShowError
import io.lordarel.disco.R
import io.lordarel.disco.constants.FeatureFlag
import io.lordarel.disco.ui.features.profile.account.ProfileAccountActivity
import io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsActivity
import io.lordarel.disco.ui.features.profile.profilesettings.contactsupport.ContactSupportActivity
import io.lordarel.disco.ui.features.profile.profilesettings.developersettings.DeveloperSettingsActivity
import io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.NotificationPreferencesActivity
import io.lordarel.disco.ui.features.splash.SplashActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.room.flows.RoomManager
import app.chat.PreferenceStore
import app.profile.spotifylogin.ProfileSettingsActivityBase
import app.profile.spotifylogin.ProfileSettingsSpotifyLoginClickListener

/**
 * Hilt fills the lateinit fields below during super.onCreate, so reading any of them before that
 * call throws.
 */
@AndroidEntryPoint
class ProfileSettingsActivity : ProfileSettingsActivityBase() {
    // region inject
    @Inject
    lateinit var logger: Logger2

    /**
     * Used both to wipe stored preferences on logout and to read the stored audio quality for the
     * label.
     */
    @Inject
    lateinit var sessionRepository: PreferenceStore

    /**
     * Only touched during logout, where its session is refreshed after preferences are cleared.
     */
    @Inject
    lateinit var roomManager: RoomManager

    /**
     * Resolves the three audio quality label strings in showAudioQuality.
     */
    @Inject
    lateinit var stringProvider: ResourceProvider

    // endregion

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityProfileSettingsBinding.inflate(layoutInflater) }
    /**
     * Obtained through viewModels(), so the same instance survives configuration changes and keeps
     * its viewState and events.
     */
    val viewModel: ProfileSettingsViewModel by viewModels()

    /**
     * Result launchers must be registered before the activity is started, so this is done at
     * construction. The result code is ignored; the label is refreshed from the stored value.
     */
    private val audioQualityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            showAudioQuality()
        }

    companion object {
        /**
         * Builds an explicit intent with no extras, so callers need nothing beyond a context.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, ProfileSettingsActivity::class.java)
    }

    /**
     * The response is parsed for every result, but only request code 1000 is acted on; any other
     * code does nothing here beyond the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val response = AuthorizationClient.getResponse(resultCode, data)

        when (requestCode) {
            // Spotify login request
            1000 -> {
                // A null response or any type other than CODE and ERROR falls into the empty
                // branch and is dropped.
                when (response?.type) {
                    AuthorizationResponse.Type.CODE -> {

                        val code = response.code

                        // Launched in the view model's scope, so connectSpotify keeps running even
                        // if this activity finishes first.
                        viewModel.viewModelScope.launch {
                            viewModel.connectSpotify(code)
                        }
                    }
                    AuthorizationResponse.Type.ERROR -> {
                        // The error is only logged; the screen shows nothing to the user for a
                        // failed login.
                        logger.log("CONNECT SPOTIFY:onActivityResult: ${"Failed to login with spotify account with error ${response.error}"}")
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any emitted state hides the loading view, and the populated layout is visible only while
        // the state is Content.
        viewModel.viewState.observe(this) {
            binding.profileSettingsLoadingFragment.root.isGone = true
            binding.profileSettingsPopulatedFragment.profileSettingsPopulatedConstraintLayout.isVisible =
                it is ProfileSettingsViewModel.ViewState.Content
            if (it is ProfileSettingsViewModel.ViewState.Content) {
                // isEnabled is set in onCreate to true when no Spotify access token is stored, so
                // this row shows only while no account is connected.
                binding.profileSettingsPopulatedFragment.connectSpotifyConstraintLayout.isVisible =
                    it.isEnabled
                // isLoading is set in onCreate from the THIRD_PARTY_SOFTWARE feature flag, so this
                // card follows that flag.
                binding.profileSettingsPopulatedFragment.thirdPartySoftwareCard.isVisible =
                    it.isLoading
                binding.profileSettingsPopulatedFragment.developerSettingsCard.isVisible =
                    it.isSynced
                binding.profileSettingsPopulatedFragment.buildVersionTextView.text = "2.0.78"
            }
        }
        // Each event is handled once per emission and mapped to one navigation or action.
        viewModel.events.observe(this) { event ->
            when (event) {
                is ProfileSettingsViewModel.Event.ReturnToProfile -> finish()
                is ProfileSettingsViewModel.Event.LogOut -> {
                    // Logout clears push, Spotify auth cookies, Branch session, stored preferences
                    // and the room session before any navigation, so the splash screen starts with
                    // none of them in place.
                    OneSignal.disablePush(true)
                    AuthorizationClient.clearCookies(this)
                    Branch.getInstance().logout()
                    sessionRepository.clearLogoutPreferences()
                    roomManager.refreshSession()
                    // NEW_TASK with CLEAR_TOP together with finishAffinity below leaves no earlier
                    // screen of this task on the back stack behind the splash screen.
                    val splashScreen = Intent(this, SplashActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(splashScreen)
                    this.finishAffinity()
                }
                is ProfileSettingsViewModel.Event.ShowFeatureFlags -> startActivity(Intent(this, NotificationPreferencesActivity::class.java))
                is ProfileSettingsViewModel.Event.OpenEditProfile -> startActivity(Intent(this,
                    ProfileAccountActivity::class.java))
                is ProfileSettingsViewModel.Event.Back -> {
                    val intent = Intent(this, AudioQualitySettingsActivity::class.java)
                    // Started through the launcher, whose callback refreshes the audio quality label.
                    audioQualityLauncher.launch(intent)
                }
                is ProfileSettingsViewModel.Event.Retry -> {
                    startActivity(Intent(this, ContactSupportActivity::class.java))
                }
                is ProfileSettingsViewModel.Event.NavigateToThirdPartySoftwarePage -> openWebViewActivity(this, event.link)
                is ProfileSettingsViewModel.Event.ShowAbout -> startActivity(Intent(this, DeveloperSettingsActivity::class.java))
                is ProfileSettingsViewModel.Event.ShowBuildVersion -> {
                    // Sends the build version as plain text through a system chooser, with a null
                    // chooser title.
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, event.buildVersion)
                        type = "text/plain"
                    }
                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivityOrShowError(shareIntent) { }
                }
                is ProfileSettingsViewModel.Event.SpotifyLoginResult -> {
                    // Request code 1000 must match the branch in onActivityResult, or the returned
                    // authorization code is never handed to connectSpotify.
                    AuthorizationClient.openLoginActivity(this, 1000, event.authResponse)
                }
                is ProfileSettingsViewModel.Event.ShowPrivacy -> showOneButtonDialog(this, R.string.success, R.string.you_will_now, R.string.ok)
                is ProfileSettingsViewModel.Event.ShowLicenses -> showOneButtonDialog(this, R.string.error_message_generic, R.string.try_again, R.string.ok)
            }
        }
        // The binding is inflated lazily without locking, which holds because it is only touched
        // on the main thread; its first access here inflates the layout before listeners are
        // attached.
        setContentView(binding.root)

        // Several arrows and their cards call the same view-model handler, so a tap anywhere on
        // the row behaves the same.
        binding.profileSettingsPopulatedFragment.backImageView.setOnClickListener { viewModel.onBackClicked() }
        binding.profileSettingsPopulatedFragment.signOutTextView.setOnClickListener { viewModel.onSignOutClicked() }
        binding.profileSettingsPopulatedFragment.notificationPreferencesRightArrow.setOnClickListener { viewModel.onNotificationPreferencesClicked() }
        binding.profileSettingsPopulatedFragment.notificationPreferencesCard.setOnClickListener { viewModel.onNotificationPreferencesClicked() }
        binding.profileSettingsPopulatedFragment.accountCard.setOnClickListener { viewModel.onAccountClicked() }
        binding.profileSettingsPopulatedFragment.audioQualityCard.setOnClickListener { viewModel.onAudioQualityClicked() }
        binding.profileSettingsPopulatedFragment.audioQualityRightArrow.setOnClickListener { viewModel.onAudioQualityClicked() }

        // Fills the label once at creation; audioQualityLauncher's callback refreshes it after the
        // audio quality screen returns.
        showAudioQuality()

        binding.profileSettingsPopulatedFragment.contactSupportCard.setOnClickListener { viewModel.onContactSupportClicked() }
        binding.profileSettingsPopulatedFragment.contactSupportRightArrow.setOnClickListener { viewModel.onContactSupportClicked() }
        binding.profileSettingsPopulatedFragment.thirdPartySoftwareCard.setOnClickListener { viewModel.onThirdPartySoftwareClicked() }
        binding.profileSettingsPopulatedFragment.thirdPartySoftwareRightArrow.setOnClickListener { viewModel.onThirdPartySoftwareClicked() }
        binding.profileSettingsPopulatedFragment.developerSettingsCard.setOnClickListener { viewModel.onDeveloperSettingsClicked() }
        binding.profileSettingsPopulatedFragment.developerSettingsRightArrow.setOnClickListener { viewModel.onDeveloperSettingsClicked() }
        binding.profileSettingsPopulatedFragment.copyBuildVersionClicked.setOnClickListener { viewModel.onCopyBuildVersionClicked() }
        binding.profileSettingsPopulatedFragment.connectSpotifyClickableTitle.setOnClickListener(ProfileSettingsSpotifyLoginClickListener(this, 1))

        // Sets the first state directly rather than waiting for the view model, so the observer
        // shows the populated layout as soon as the activity starts.
        viewModel.viewState.value =
            ProfileSettingsViewModel.ViewState.Content(
                isEnabled = viewModel.authRepository.sessionRepository.spotifyAccessToken.isEmpty(),
                isLoading = viewModel.featureFlags.isEnabled(FeatureFlag.THIRD_PARTY_SOFTWARE))
    }

    // Read on each call, so the label shows the value currently stored.
    private fun showAudioQuality() {
        // Compared against each AudioQuality level's value; for example a stored value equal to
        // HIGH.value selects the high quality message.
        val audioQuality = sessionRepository.audioQuality

        // A stored value matching none of the three levels leaves the label's current text in
        // place.
        if (audioQuality == AudioQuality.STANDARD.value) {
            binding.profileSettingsPopulatedFragment.audioQualityText.text = stringProvider.getString(R.string.standard_audio_quality_type_message)
        } else if (audioQuality == AudioQuality.HIGH.value) {
            binding.profileSettingsPopulatedFragment.audioQualityText.text = stringProvider.getString(R.string.high_audio_quality_type_message)
        } else if (audioQuality == AudioQuality.MUSIC.value) {
            binding.profileSettingsPopulatedFragment.audioQualityText.text = stringProvider.getString(R.string.music_audio_quality_type_message)
        }
    }
}
