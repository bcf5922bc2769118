/*
 * Hosts the main screen: it shows a bottom-bar layout, links its bottom navigation to the
 * navigation host, and turns one-off effects from MainViewModel into navigation, dialogs,
 * media-service starts and stops, and an in-app review prompt. A destination arrives as a
 * parcelable NavigationAction under "ARG_DESTINATION", either in the launching intent on a fresh
 * start or through onNewIntent. Both routes go through checkTermsAndNavigate instead of moving the
 * NavController. The controller itself is only moved by the NavigateAndClose effect. onCreate also
 * requests voice-call audio focus for the room manager, and onResume asks the view model to
 * refresh.
 */
package io.lordarel.disco.ui.features.main

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.binding.BottomBarBinding
import flow.showGotItDialog
import flow.showOneButtonDialog
import flow.showOneButtonSpannableDialog
import flow.showTwoButtonDialogWithIds
import app.main.CheckRoomLambda
import app.main.ConfirmLeaveLambda
import app.main.DestinationChangedListener
import app.main.InitializeViewsCoroutine
import app.main.InjectableMainActivity
import app.main.LeaveRoomLambda
import app.main.NavigationAction
import app.main.SaveTermsVersionLambda
import app.main.ValuePropNavigation
import app.share.Logger2
import analytics.AnalyticsTracker
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.R
import io.lordarel.disco.services.media.RoomNotificationMediaService
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : InjectableMainActivity() {

    @Inject
    lateinit var lifecycleHelper: Logger2

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    /**
     * Built on first access, which is the setContentView call in onCreate; NONE skips locking
     * because only the main thread touches it.
     */
    val binding: BottomBarBinding by lazy(LazyThreadSafetyMode.NONE) { BottomBarBinding.inflate(layoutInflater) }

    val viewModel by viewModels<MainViewModel>()

    /**
     * Looks up the host fragment on every access, so it only works after setContentView has put
     * R.id.nav_host_fragment into the layout; before that the cast fails on null.
     */
    private val navController get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        //----------------------------------------------------------------------------------------------------
        // Observers

        viewModel.uiState.observe(this, ::renderUi)
        // Observed with the activity as lifecycle owner, so effects are handled only while the
        // activity is at least started.
        viewModel.effects.observe(this) { effect ->
            when (effect) {
                is MainViewModel.Effect.GoBack -> {
                    // Acts as a tap on the search menu item, so the bottom navigation, once linked
                    // to the NavController, moves to that tab.
                    binding.bottomNavigation.menu.performIdentifierAction(R.id.navigation_search, 0)
                }
                is MainViewModel.Effect.ShowRoomInvite -> {
                    // The service gets the room id, title, subtitle and whether this user created
                    // the room, with "show_media" as the action.
                    val intent = Intent(this, RoomNotificationMediaService::class.java)
                        .apply {
                            action = "show_media"
                            putExtra("ARG_ROOM_ID", effect.roomId)
                            putExtra("ARG_ROOM_TITLE", effect.title)
                            putExtra("ARG_ROOM_SUBTITLE", effect.subtitle)
                            putExtra("ARG_ROOM_IS_SPEAKER", effect.isCreator)
                        }

                    this.startService(intent)
                }
                is MainViewModel.Effect.NavigateTo -> {
                    // Goes through the same terms check as launch destinations instead of
                    // navigating directly.
                    viewModel.checkTermsAndNavigate(effect.destination)
                }
                is MainViewModel.Effect.NavigateAndClose -> {
                    // Each branch passes a bundle whose keys must match the arguments declared by
                    // the target destination; a push notification and a media-control flag both
                    // open the same room screen with one extra key.
                    when (effect.destination) {
                        is NavigationAction.OpenRoomAction ->
                            navController.navigate(R.id.navigation_room, bundleOf("roomId" to effect.destination.roomId), null)
                        is NavigationAction.PushRoomAction -> {
                            // Set before navigating so that tracking on the room screen already
                            // sees the push-notification source.
                            analyticsManager.setSource(AnalyticsTracker.TrackingSource.PUSH_NOTIFICATION)
                            navController.navigate(R.id.navigation_room, bundleOf("roomId" to effect.destination.roomId, "pushNotification" to effect.destination.pushNotification), null)
                        }
                        is NavigationAction.UpcomingRoomAction ->
                            navController.navigate(R.id.navigation_create_room, bundleOf("upcomingRoom" to effect.destination.upcomingRoom), null)
                        is NavigationAction.RoomFlagAction ->
                            navController.navigate(R.id.navigation_room, bundleOf("roomId" to effect.destination.roomId, "ARG_FROM_MEDIA_NOTIFICATION_CONTROL" to effect.destination.flag), null)
                    }
                }
                is MainViewModel.Effect.ShowConfirmDialog -> {
                    // The creator gets the end-room wording with end/cancel buttons, and anyone
                    // else gets the leave wording with ok/no; in both cases only the positive
                    // button runs LeaveRoomLambda with this effect.
                    showTwoButtonDialogWithIds(
                        context = this,
                        titleRes = if (effect.isRoomCreator) R.string.end_room_dialog_title else R.string.leave_room_dialog_title,
                        messageRes = if (effect.isRoomCreator) R.string.end_room_dialog_body else R.string.leave_room_dialog_body,
                        positiveNameRes = if (effect.isRoomCreator) R.string.end_room else R.string.ok,
                        negativeNameRes = if (effect.isRoomCreator) R.string.cancel else R.string.no,
                        positiveAction = LeaveRoomLambda(this, effect)
                    )
                }
                is MainViewModel.Effect.ShowTermsDialog -> {
                    showGotItDialog(
                        context = this,
                        titleRes = R.string.recording_remainder_dialog_title,
                        message = effect.message,
                        gotItAction = ConfirmLeaveLambda(this, effect)
                    )
                }
                is MainViewModel.Effect.ShowLoading -> {
                    // Stops the media service that ShowRoomInvite starts.
                    this.stopService(Intent(this, RoomNotificationMediaService::class.java))
                }
                is MainViewModel.Effect.ShowRules -> binding.bottomAppBar.isVisible = false
                is MainViewModel.Effect.ShowSettings -> binding.bottomAppBar.isVisible = true
                is MainViewModel.Effect.CloseApp -> {
                    // Not cancellable, so the dialog can only close through OK, which runs
                    // ValuePropNavigation.
                    showOneButtonDialog(
                        context = this,
                        titleRes = R.string.user_ban_dialog_title,
                        messageRes = R.string.user_ban_dialog_message,
                        buttonNameRes = R.string.ok,
                        completion = ValuePropNavigation(this),
                        cancellable = false
                    )
                }
                is MainViewModel.Effect.NavigateToTitled -> {
                    // The text is parsed as HTML in legacy mode, so its markup is shown styled and
                    // not as raw tags.
                    showGotItDialog(
                        context = this,
                        titleRes = R.string.updated_terms_and_conditions_header,
                        message = HtmlCompat.fromHtml(effect.title, HtmlCompat.FROM_HTML_MODE_LEGACY).toSpannable(),
                        gotItAction = SaveTermsVersionLambda(this, effect)
                    )
                }
                is MainViewModel.Effect.Finish -> {
                    // Not cancellable; pressing OK is the only way out and runs CheckRoomLambda.
                    showOneButtonSpannableDialog(
                        context = this,
                        titleRes = R.string.spotify_greenroom_is_now_spotify_live,
                        message = HtmlCompat.fromHtml(effect.message, HtmlCompat.FROM_HTML_MODE_LEGACY).toSpannable(),
                        buttonNameRes = R.string.ok,
                        drawableId = R.drawable.ic_spotify_live_logo,
                        completion = CheckRoomLambda(this),
                        cancellable = false
                    )
                }

                is MainViewModel.Effect.Dismiss -> {
                    // Ask Google Play for the in-app review flow and launch it once it is ready
                    val manager = ReviewManagerFactory.create(applicationContext)
                    // Asynchronous; the result arrives in the completion listener on a Play Task.
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            // Runs only when the request succeeded; a failed request ends here
                            // with no prompt.
                            manager.launchReviewFlow(this, task.result)
                        }
                    }
                }
            }
        }
        //----------------------------------------------------------------------------------------------------
        // Bottom Navigation

        binding.bottomNavigation.run {
            // Menu item ids are matched to destination ids, so choosing an item navigates to the
            // destination with the same id.
            setupWithNavController(navController)
        }
        // The four bottom-tab destination ids, passed to the listener together with the activity.
        val flags =
            listOf(
                R.id.navigation_search,
                R.id.navigation_notifications,
                R.id.navigation_profile,
                R.id.navigation_home
            )
        navController.addOnDestinationChangedListener(DestinationChangedListener(this, flags))

        // Tied to the activity lifecycle, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { InitializeViewsCoroutine(this@MainActivity).run() }

        // Forwards the mini player's close tap to the view model.
        binding.includedBinding.miniPlayerCloseIcon.setOnClickListener { viewModel.onMiniPlayerCloseIconClicked() }

        //----------------------------------------------------------------------------------------------------
        // ViewModel

        viewModel.run {
            // Called on every creation, before any launch destination is handled; a recreated
            // activity's view model starts its work only once.
            initialize()
            // Listen for some extra link
            if (savedInstanceState == null) {
                // Skipped when the activity is recreated from saved state, because the same intent
                // would otherwise replay its destination.
                intent.getParcelableExtra<NavigationAction>("ARG_DESTINATION")?.let {
                    checkTermsAndNavigate(it)
                }
            }
        }

        //---------- Audio Focus ----------

        val audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // AUDIOFOCUS_GAIN asks for focus for an open-ended time and not a short transient one.
        val focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
            setAudioAttributes(
                AudioAttributes.Builder().run {
                    setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    build()
                }
            )

            // Lets the system grant focus later, for example after a phone call; the grant is then
            // reported to the listener.
            setAcceptsDelayedFocusGain(true)
            // Focus gains and losses go to the room manager in the view model, so this activity
            // does not react to them.
            setOnAudioFocusChangeListener(viewModel.roomManager.audioFocusChangeListener)
            build()
        }

        audioManager.requestAudioFocus(focusRequest)

    }

    /**
     * Used when an intent reaches an activity that is already running; only a destination extra is
     * acted on, and intents without one are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            it.getParcelableExtra<NavigationAction>("ARG_DESTINATION")?.let {
                viewModel.checkTermsAndNavigate(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the foreground, including right after onCreate.
        viewModel.refresh()
    }

    private fun renderUi(uiState: MainViewModel.UiState) {
    }

    companion object {
        @JvmField
        val companion = this

        /**
         * Puts the destination under the same key that onCreate and onNewIntent read.
         */
        fun createIntentWithDestination(context: Context, destination: NavigationAction): Intent = Intent(context, MainActivity::class.java).apply {
            putExtra("ARG_DESTINATION", destination)
        }

        /**
         * Carries no destination, so the activity only shows its start destination.
         */
        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
