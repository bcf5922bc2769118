/*
 * Runs a room's stage screen. It joins five list adapters into one twelve-column grid and wires
 * the live, warmup and header controls to StageViewModel, with a few to the parent's
 * RoomContainerViewModel. It collects the view model's uiState and viewCommandChannel only while
 * the view is at least STARTED, handing each value to StageStateObserver or RoomEventCollector.
 * Microphone handling runs through viewModel.speakState: onPermissionsResult reads it to resume a
 * request to speak or resend the invite command, then clears it. Helper classes get the fragment
 * itself and reach its adapters, binding and view models through its public members.
 */
package app.room.stage

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RawRes
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.binding.FragmentStageBinding
import app.decoration.SmallSpacingItemDecoration
import app.soltaro.SpacingItemDecoration
import app.dialogs.showInfoDialog
import views.applyDefaults as setUpRecycler
import app.share.Logger2 as Logger
import app.share.RoomBackground
import app.chat.PreferenceStore
import app.share.FeatureFlagStore
import app.ui.widgets.LockerRoomBanner
import io.lordarel.disco.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.R
import io.lordarel.disco.constants.Constants
import io.lordarel.disco.ui.features.main.MainViewModel
import io.lordarel.disco.ui.features.room.RoomContainerViewModel
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import io.lordarel.disco.utils.PushNotification
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker
import app.welnonia.SpeakerAdapter
import listeners.ListenerAdapter
import app.seemore.SeeMoreAdapter
import dratarex.DrataRexAdapter
import stage.footer.FooterAdapter

/**
 * Hilt injects the lateinit fields below before the fragment's view exists, so they can be read
 * from onViewCreated onwards.
 */
@AndroidEntryPoint
class StageFragment : StageFragmentBase() {

    /**
     * Scoped to this fragment, so a recreated view gets the same instance and its state back.
     */
    val viewModel: StageViewModel by viewModels()
    /**
     * Scoped to the parent fragment and shared with it; requireParentFragment throws if this
     * fragment is not nested inside another.
     */
    val roomViewModel: RoomContainerViewModel by viewModels({ requireParentFragment() })
    private val mainViewModel: MainViewModel by activityViewModels()
    val binding by viewBinding(FragmentStageBinding::bind)

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var sessionTracker: AnalyticsTracker

    @Inject
    lateinit var sessionRepository: PreferenceStore

    @Inject
    lateinit var featureFlags: FeatureFlagStore

    /** The stage view model under the name the state observer and the click listeners use. */
    val stageViewModel: StageViewModel get() = viewModel

    /**
     * Alias of roomViewModel for helper classes that take the fragment.
     */
    val roomContainerViewModel: RoomContainerViewModel get() = roomViewModel

    /** The banner asking for the microphone, while it is shown. */
    @JvmField
    var permissionRequester: LockerRoomBanner.Builder? = null

    @JvmField
    val pendingItems = ArrayList<LockerRoomBanner.Builder>()

    /**
     * Set in onViewCreated; the list shows its adapters in the order speakers, separator,
     * listeners, see more, footer, so positions count through them in that order.
     */
    lateinit var concatAdapter: ConcatAdapter
    lateinit var speakersAdapter: SpeakerAdapter
    lateinit var separatorAdapter: DrataRexAdapter
    lateinit var listenersAdapter: ListenerAdapter
    lateinit var seeMoreAdapter: SeeMoreAdapter
    lateinit var stageFooterAdapter: FooterAdapter

    override val background: RoomBackground? = RoomBackground.GradientBackground.INSTANCE

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. Whatever
     * result code the started activity returns, the microphone is checked again, and only a
     * granted one goes on with the request to speak, passing true.
     */
    private val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isMicrophonePermissionGranted()) {
                viewModel.onRequestToSpeakClicked(true)
            }
        }

    /**
     * The map is ignored and the real permission is read again, so a call with an empty map works
     * too. Idle resumes the request to speak only when granted. InviteState resends
     * inviteViewCommand whether or not it was granted, through viewModelScope so the send outlives
     * this view. Null does nothing.
     */
    override fun onPermissionsResult(permissions: Map<String, Boolean>) {
        val hasPermission = isMicrophonePermissionGranted()
        when (viewModel.speakState) {
            is StageViewModel.SpeakState.Idle -> if (hasPermission) viewModel.onRequestToSpeakClicked(true)
            is StageViewModel.SpeakState.InviteState -> viewModel.viewModelScope.launch {
                viewModel.viewCommandChannel.send(viewModel.inviteViewCommand)
            }
            null -> Unit
        }

        // Reset the speak state once the permissions result is handled
        viewModel.speakState = null

        // The dialog appears whenever the permission is still missing, even when speakState was
        // already null.
        if (!isMicrophonePermissionGranted()) {
            showInfoDialog(
                title = R.string.permissions_alert_title,
                message = R.string.permissions_microphone_message
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Passes false, where the swipe-to-refresh listener passes true.
        viewModel.refreshUsersList(false)
        // The grant is read on every resume because the user may have changed it in system
        // settings while away.
        viewModel.onStageResumed(isMicrophonePermissionGranted())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State observer
        val viewLifecycleOwnerInstance = viewLifecycleOwner
        // flowWithLifecycle stops collecting below STARTED and starts again on return.
        // collectLatest cancels a render still running when a newer state arrives, and every state
        // gets a fresh StageStateObserver.
        viewLifecycleOwnerInstance.lifecycleScope.launch {
            viewModel.uiState.flowWithLifecycle(viewLifecycleOwnerInstance.lifecycle, Lifecycle.State.STARTED).collectLatest { state ->
                StageStateObserver(this@StageFragment).onStateChanged(state)
            }
        }

        // View commands observer
        viewLifecycleOwnerInstance.lifecycleScope.launch {
            // receiveAsFlow hands each sent command to one collector only. Plain collect, unlike
            // the states above, runs each command to completion before taking the next, so their
            // order holds.
            viewModel.viewCommandChannel.receiveAsFlow().flowWithLifecycle(viewLifecycleOwnerInstance.lifecycle, Lifecycle.State.STARTED).collect(
                RoomEventCollector(this@StageFragment)
            )
        }

        // Reads the binding delegate once and uses the local value for the rest of the setup.
        val binding = binding
        // Every adapter gets the view model, which serves as both its data source and its click
        // handler.
        speakersAdapter = SpeakerAdapter(viewModel)
        separatorAdapter = DrataRexAdapter(viewModel)
        listenersAdapter = ListenerAdapter(viewModel)
        seeMoreAdapter = SeeMoreAdapter(viewModel)
        stageFooterAdapter = FooterAdapter(viewModel)
        // The adapters share view types across the whole list
        concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            speakersAdapter,
            separatorAdapter,
            listenersAdapter,
            seeMoreAdapter,
            stageFooterAdapter
        )

        with(binding.liveLayout) {
            roomHeader.speakerBlock.apply {
                speakerBlockView.setOnClickListener { viewModel.onSpeakerBlockClicked() }
                // Selected so that the marquee titles scroll
                lockerRoomTitle.isSelected = true
                lockerRoomSubtitle.isSelected = true
                speakerBlockButton.setOnClickListener {
                    viewModel.onSpeakerBlockButtonClicked()
                }
                // Tapping the image or the icon opens the same preferences screen.
                speakerBlockImage.setOnClickListener { viewModel.onPreferencesClicked() }
                speakerBlockIcon.setOnClickListener { viewModel.onPreferencesClicked() }

            }

            roomHeader.shareCard.cardView.setOnClickListener { viewModel.onShareClicked() }

            usersRecyclerView.apply {
                adapter = concatAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                setUpRecycler()
                // getDimension gives pixels as a float, and toInt drops the fraction.
                val spacing = resources.getDimension(R.dimen.spacing_xs).toInt()
                addItemDecoration(SpacingItemDecoration(spacing))
                // StageSpanSizeLookup decides how many of the 12 columns each position takes:
                // items of 4 columns fit three to a row, items of 3 fit four, and an item of 12
                // fills the row.
                layoutManager = GridLayoutManager(context, 12).apply {
                    spanSizeLookup = StageSpanSizeLookup(this@StageFragment)
                }
            }

            tooltipView.setTooltipHandler(viewModel)

            speakerControls.apply {
                softMuteButton.setOnClickListener { viewModel.onSoftMuteClicked() }
                muteButton.apply {
                    setOnClickListener { viewModel.onMuteClicked() }
                    // The mute button is forced visible here, whatever the layout declares.
                    visibility = View.VISIBLE
                }
                suggestButton.setOnClickListener {
                    viewModel.onSuggestOnStageClicked()
                }
                audienceButton.setOnClickListener { viewModel.onAudienceClicked() }
            }

            listenerControls.apply {
                shareButton.setOnClickListener { viewModel.onShareClicked() }
                preferencesButton.setOnClickListener { viewModel.onMyPreferencesClicked() }
                audienceButton.setOnClickListener { viewModel.onAudienceClicked() }
                shareLinkButton.setOnClickListener { viewModel.onShareClicked() }
            }

            requestControls.apply {
                softMuteButton.setOnClickListener { viewModel.onSoftMuteClicked() }
                muteButton.setOnClickListener { viewModel.onMuteClicked() }
                // The grant is read at click time, so the view model knows whether it must ask for
                // the microphone first.
                requestToSpeakButton.setOnClickListener { viewModel.onRequestToSpeakClicked(isMicrophonePermissionGranted()) }
                audienceButton.setOnClickListener { viewModel.onAudienceClicked() }
            }

            // true marks this as the user's own pull, unlike the false passed from onResume.
            swipeRefreshLayout.setOnRefreshListener(OnRefreshListener { viewModel.refreshUsersList(true) })

            actionBarView.setHandler(viewModel)

            minimizeRoomButton.apply {
                visibility = View.VISIBLE
                // MinimizeRoomJob runs as the coroutine body in viewModelScope, so the job is not
                // cancelled along with this view.
                setOnClickListener { viewModel.viewModelScope.launch(block = MinimizeRoomJob(viewModel, null)) }
            }

            headphonesButton.setOnClickListener { viewModel.onHeadphonesClicked() }
            notificationsButton.setOnClickListener { viewModel.onNotificationsClicked() }
            shareButton.setOnClickListener { viewModel.onShareClicked() }

            softMuteButton.setOnClickListener { viewModel.onSoftMuteClicked() }
            // The audio output and headphones buttons both go to the same handler.
            audioOutputButton.setOnClickListener { viewModel.onHeadphonesClicked() }
            muteButton.setOnClickListener { viewModel.onMuteClicked() }

            with(askLayout) {
                askMenuButton.setOnClickListener { viewModel.onAskMenuClicked() }
                askTextView.apply {
                    // The ask text is capped at two lines and ends in an ellipsis when cut.
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        }

        // The header's leave (a listener's) and end (the host's) ask first, in the room container's dialog.
        binding.stageLiveLayout.leaveRoomTextView.setOnClickListener { roomViewModel.showLeavingConfirmationDialog() }
        binding.stageLiveLayout.endRoomTextView.setOnClickListener { roomViewModel.showLeavingConfirmationDialog() }

        // The stage's second set of controls: each button gets the click listener whose case fits it.
        with(binding.stageLiveLayout) {
            // The number passed to each listener picks its case within that class only: 6, for
            // instance, goes to three different listener classes.
            stageHostLayout.addPersonButton.setOnClickListener(StageAltClickListener(this@StageFragment, 1))
            stageHostLayout.micButton.setOnClickListener(StageBottomClickListener(this@StageFragment, 3))
            stageHostLayout.overflowButton.setOnClickListener(StageBottomClickListener(this@StageFragment, 4))
            stageSpeakerLayout.addPersonButton.setOnClickListener(StageAltClickListener(this@StageFragment, 6))
            stageSpeakerLayout.micButton.setOnClickListener(StageAltClickListener(this@StageFragment, 4))
            stageSpeakerLayout.shareButton.setOnClickListener(StageShareClickListener(this@StageFragment, 1))
            stageListenerLayout.addPersonButton.setOnClickListener(StageShareClickListener(this@StageFragment, 6))
            stageListenerLayout.shareButton.setOnClickListener(StageBottomClickListener(this@StageFragment, 6))
            stageListenerLayout.shopButton.setOnClickListener(StageClickListener2(this@StageFragment, 6))
            recordingTag.setOnClickListener(StageShareClickListener(this@StageFragment, 2))
        }
        // The warmup host and co-host mic buttons differ only in the case number given to
        // StageClickListener2.
        with(binding.stageWarmupLayout) {
            warmupHostLayout.copyLinkButton.setOnClickListener(StageShareClickListener(this@StageFragment, 3))
            warmupHostLayout.micButton.setOnClickListener(StageClickListener2(this@StageFragment, 0))
            warmupCoHostLayout.micButton.setOnClickListener(StageClickListener2(this@StageFragment, 1))
        }

        with(binding.warmupLayout) {
            speakersRecyclerView.apply {
                // This is the same speakersAdapter instance the stage list holds inside
                // concatAdapter, so both lists show its items.
                adapter = speakersAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                setUpRecycler()
                val spacing = resources.getDimension(R.dimen.spacing_small).toInt()
                // The warmup list uses the small spacing and its own decoration class, not the
                // stage grid's extra-small one.
                addItemDecoration(SmallSpacingItemDecoration(spacing = spacing))
            }

            warmupControls.shareButton.setOnClickListener {
                viewModel.onShareClicked()
            }

            warmupControls.preferencesButton.setOnClickListener { viewModel.onPreferencesClicked() }

            joinAudioButton.setOnClickListener { viewModel.onJoinAudioClicked() }
            joinVideoButton.setOnClickListener { viewModel.onJoinAudioAndVideoClicked() }
            shareButton.setOnClickListener { viewModel.onShareClicked() }

            joinAudioLink.setOnClickListener { viewModel.onJoinAudioClicked() }
            joinAudioLabel.setOnClickListener { viewModel.onJoinAudioClicked() }
            joinVideoLabel.setOnClickListener { viewModel.onJoinAudioAndVideoClicked() }
        }

        // The callback is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and a later view adds its own.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwnerInstance, StageBackHandler(this@StageFragment))
    }

    fun playSound(@RawRes audioRes: Int) {
        // Each call makes its own player, and each one releases itself when it finishes, so
        // overlapping sounds do not share or leak a player.
        val player = MediaPlayer.create(context, audioRes)
        player.start()
        player.setOnCompletionListener {
            it.release()
        }
    }

    fun setRoomSubtitle(subtitle: String) = binding.liveLayout.run {
        // An empty subtitle hides the view, but the formatted text is still set.
        roomSubtitleTextView.visibility = if (subtitle.isEmpty()) View.GONE else View.VISIBLE
        roomSubtitleTextView.text = resources.getString(R.string.subtitle_format, subtitle)
    }

    /**
     * hasPermissions comes from the base class, given the microphone request constant.
     */
    fun isMicrophonePermissionGranted() = hasPermissions(Constants.MICROPHONE_PERMISSION_REQUEST)

    /**
     * Alias of isMicrophonePermissionGranted for callers that use this name.
     */
    fun hasMicrophonePermission() = isMicrophonePermissionGranted()

    /** Goes on with what waited for the microphone, as when the permission has just been granted. */
    fun continueWithMicrophone() = onPermissionsResult(emptyMap())

    /** Opens MoveRoomActivity; a room moved to another orbit comes back to StageRefreshListener. */
    val moveRoomLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { StageRefreshListener(this).onActivityResult(it) }

    /** Asks for the microphone; the answer comes back in onPermissionsResult. */
    fun requestMicrophonePermission() = requestPermissions(Constants.MICROPHONE_PERMISSION_REQUEST)

    /** The room title, for a host: edit the room's title and subtitle. */
    fun onEditClick() = roomViewModel.onEditRoomTextViewClicked()

    /** The pinned message lives in the chat, so a tap opens the chat tab. */
    fun onPinnedMessageClick() = roomViewModel.onNavigateToDiscussionTab()

    /** Hides the track art when it could not be loaded, leaving the track name alone. */
    fun onTrackArtLoaded(loaded: Boolean) {
        // INVISIBLE keeps the art's space in the layout, so the track name does not shift when the
        // art fails.
        binding.stageLiveLayout.musicQueuePlayer.musicQueueWithMusicLayout.stagePlayerTrackArt.visibility =
            if (loaded) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        /**
         * The values go into the arguments Bundle, which survives recreation of the fragment. A
         * null password or notification is stored as null, and PushNotification must be
         * Serializable for putSerializable.
         */
        fun newInstance(
            roomId: String,
            roomPassword: String?,
            notification: PushNotification?
        ): StageFragment {
            val fragment = StageFragment()
            val args = Bundle().apply {
                putString("ARG_ROOM_ID", roomId)
                putString("ARG_ROOM_PASSWORD", roomPassword)
                putSerializable("ARG_PUSH_NOTIFICATION", notification)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
