/*
 * Shows the details of one upcoming room and turns its view model's output into UI. A coroutine
 * tied to the lifecycle collects viewState into RoomDetailsStateCollector. The collector shows
 * exactly one of the loading, error and populated layouts and fills in the populated one. One-off
 * events from viewModel.events go through applyTransitionFrom, which opens profiles, share sheets,
 * snackbars, dialogs or the main screen. Click listeners only forward to the view model, so the
 * decisions about what each action does are made there.
 */
package io.lordarel.disco.ui.features.upcoming.details

import android.content.Context
import ui.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dates.formatDate
import dates.formatTime
import dialog.showOneButtonDialog
import io.lordarel.disco.R
import io.lordarel.disco.constants.RoomContentType
import io.lordarel.disco.databinding.ActivityUpcomingRoomDetailsBinding
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel.CountDownState
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.main.NavigationAction
import ui.schedule.ScheduledRoomDialog
import app.ui.widgets.LockerRoomSnackbar
import util.ContextUtils

class UpcomingRoomDetailsActivity : BaseActivity(), GeneratedComponentManager<Any> {

    /** The activity's component, which Hilt's view model factory reads. */
    private val componentManager by lazy { ActivityComponentManager(this) }

    /**
     * Delegates to the lazily built manager, so the component is created the first time it is
     * asked for, not when the activity is constructed.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * viewModels() below takes no factory of its own, so this getter supplies the factory that
     * creates viewModel. The superclass default is passed in together with the activity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = rf.a_2.a(this, super.defaultViewModelProviderFactory)

    /**
     * With NONE there is no locking, so binding must only be touched on the main thread. The
     * collector reads it when it is constructed inside onCreate, and setContentView reads it too.
     * Both get the same lazy instance, so the views the collector updates are the ones on screen.
     */
    private val binding: ActivityUpcomingRoomDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUpcomingRoomDetailsBinding.inflate(layoutInflater)
    }

    val viewModel: UpcomingRoomDetailsViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // setup observers
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED. Views are
            // not updated while it is stopped, and collection restarts when it starts again.
            viewModel.viewState
                .flowWithLifecycle(lifecycle)
                .collect(RoomDetailsStateCollector(this@UpcomingRoomDetailsActivity))
        }
        // Observed with the activity as lifecycle owner, so events are delivered according to this
        // activity's lifecycle.
        viewModel.events.observe(this) {
            it.applyTransitionFrom(this)
        }

        setContentView(binding.root)

        // setup listeners
        binding.upcomingRoomDetailsPopulatedFragment.closeImageView.setOnClickListener {
            finish()
        }
        binding.upcomingRoomDetailsPopulatedFragment.upcomingRoomDetailsShareButton.setOnClickListener {
            viewModel.onShareClicked()
        }
        binding.upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.setOnClickListener {
            viewModel.onActionClick()
        }
    }

    companion object {
        /**
         * context may be null because the Intent constructor accepts whatever is passed here.
         * Whatever reads the room id must use the same "ARG_ROOM_ID" key.
         */
        fun createIntent(context: Context?, upcomingRoomId: String): Intent {
            return Intent(context, UpcomingRoomDetailsActivity::class.java).apply {
                putExtra("ARG_ROOM_ID", upcomingRoomId)
            }
        }
    }

    /**
     * Keeps a strong reference to the activity. It lives only as long as the coroutine launched in
     * lifecycleScope, which is cancelled when the activity is destroyed.
     */
    private class RoomDetailsStateCollector(private val activity: UpcomingRoomDetailsActivity) :
        FlowCollector<UiState> {
        private val binding = activity.binding

        override suspend fun emit(state: UiState) {
            val upcomingRoomDetailsLoadingFragment = binding.upcomingRoomDetailsLoadingFragment
            val upcomingRoomDetailsErrorFragment = binding.upcomingRoomDetailsErrorFragment
            val upcomingRoomDetailsPopulatedFragment = binding.upcomingRoomDetailsPopulatedFragment

            // The three checks are mutually exclusive, so each emission leaves exactly one root
            // layout visible. For example, Loading shows the loading layout and hides the other
            // two. That is why the Loading and Error branches below have nothing left to do.
            upcomingRoomDetailsLoadingFragment.upcomingRoomDetailsLoadingConstraintLayout.visibility =
                if (state is UiState.Loading) View.VISIBLE else View.GONE
            upcomingRoomDetailsErrorFragment.upcomingRoomDetailsErrorConstraintLayout.visibility =
                if (state is UiState.Error) View.VISIBLE else View.GONE
            upcomingRoomDetailsPopulatedFragment.upcomingRoomDetailsPopulatedConstraintLayout.visibility =
                if (state is UiState.Populated) View.VISIBLE else View.GONE

            when (state) {
                UiState.Loading -> {
                    // no-op
                }
                UiState.Error -> {
                    // no-op
                }
                is UiState.Populated -> {
                    // INVISIBLE rather than GONE keeps the countdown's space in the layout, so the
                    // content around it does not shift when the timer disappears.
                    upcomingRoomDetailsPopulatedFragment.countDownTimerGroup.visibility =
                        when(state.countDown) {
                            is CountDownState.CountDownTime -> View.VISIBLE
                            else -> View.INVISIBLE
                        }
                    // Text is set only for CountDownTime. In every other state the old text stays
                    // in the view, but its group is hidden above.
                    when(state.countDown) {
                        is CountDownState.CountDownTime -> {
                            upcomingRoomDetailsPopulatedFragment.countDownTimerTextView.text = state.countDown.text
                        }
                        else -> Unit
                    }
                    // Only Hidden shows the "over" label. A countdown state that is neither
                    // CountDownTime nor Hidden hides both the timer and this label.
                    upcomingRoomDetailsPopulatedFragment.countDownOverTextView.visibility =
                        if (state.countDown is CountDownState.Hidden) View.VISIBLE else View.GONE

                    // The start date and start time are formatted separately and placed into one
                    // format string.
                    upcomingRoomDetailsPopulatedFragment.startTimeTextView.setTagText(
                        activity.getString(
                            R.string.upcoming_rooms_start_time_format,
                            formatDate(state.room.startDate, 1),
                            formatTime(state.room.startDate)
                        )
                    )
                    // Live artist rooms use the artist's name and a fixed subheader in place of
                    // the title and subtitle, and they hide the speakers and description.
                    if (state.room.roomContentType == RoomContentType.LIVE_ARTIST_ROOM) {
                        upcomingRoomDetailsPopulatedFragment.titleTextView.text = state.room.artistName
                        upcomingRoomDetailsPopulatedFragment.subtitleTextView.text = activity.getString(R.string.upcoming_room_lar_subheader)
                        upcomingRoomDetailsPopulatedFragment.speakersTextView.visibility = View.GONE
                        upcomingRoomDetailsPopulatedFragment.descriptionTextView.visibility = View.GONE
                    } else {
                        upcomingRoomDetailsPopulatedFragment.titleTextView.text = state.room.title
                        upcomingRoomDetailsPopulatedFragment.subtitleTextView.text = state.room.subtitle
                        // LinkMovementMethod is what lets taps reach the ClickableSpans built by
                        // speakersClickableSpan. Without it the speaker names would not respond to
                        // taps.
                        upcomingRoomDetailsPopulatedFragment.speakersTextView.movementMethod = LinkMovementMethod.getInstance()
                        upcomingRoomDetailsPopulatedFragment.speakersTextView.text =
                                state.room.speakersClickableSpan(ClickableSpanHandler(activity))
                        upcomingRoomDetailsPopulatedFragment.descriptionTextView.text = state.room.description
                    }
                    // Artist image for live artist rooms, otherwise the first host's photo
                    val photoUri = when {
                            state.room.roomContentType == RoomContentType.LIVE_ARTIST_ROOM &&
                                    state.room.artistImageUri.isNullOrEmpty().not() -> {
                                state.room.artistImageUri
                            }
                            state.room.hosts.isNotEmpty() && state.room.hosts[0].photoLargeUrl != null -> {
                                // The non-null assertion relies on the null check in the condition
                                // just above it.
                                state.room.hosts[0].photoLargeUrl!!
                            }
                            else -> ""
                        }
                    // The request is tied to the view's context. The loading animation shows while
                    // the image loads, the broken-image drawable shows if loading fails, and the
                    // image is center-cropped.
                    Glide.with(upcomingRoomDetailsPopulatedFragment.root.context)
                        .load(photoUri)
                        .apply(
                            RequestOptions()
                                .placeholder(R.drawable.loading_animation)
                                .error(R.drawable.ic_broken_image)
                                .centerCrop()
                        )
                        .into(upcomingRoomDetailsPopulatedFragment.roomImageView)

                    // The loading state is applied before the branching, so it holds for every
                    // button configuration.
                    upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.setLoading(
                        state.isLoading
                    )
                    // The button is made visible on every emission, so only the showActionButton
                    // branch can hide it. The other two branches always leave it shown.
                    upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.visibility = View.VISIBLE
                    // The three cases are checked in order, so showActionButton takes priority
                    // over isSubscribed. For example, with showActionButton true, actionEnabled
                    // false and isSubscribed true, the button is hidden and the subscribed icons
                    // are never set.
                    if (state.showActionButton) {
                        upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.visibility =
                            if (state.actionEnabled) View.VISIBLE else View.GONE
                        upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.setStartIcon(
                            0,
                            true
                        )
                        upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.setEndIcon(
                            0
                        )
                        upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.text =
                            activity.getString(R.string.create_this_room)
                    } else if (state.isSubscribed) {
                        // When subscribed, the label is cleared so the button shows only the
                        // active bell and the check icon, with 2 dp of icon padding converted to
                        // pixels.
                        upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.text = ""
                        upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.setStartIcon(
                            R.drawable.encore_icon_notifications_active_24,
                            true
                        )
                        upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.setEndIcon(
                            R.drawable.encore_icon_check_16
                        )
                        upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.setIconPadding(
                            ContextUtils.dpToPx(
                                2f,
                                activity.applicationContext
                            )
                        )
                    } else {
                        upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.setStartIcon(
                            R.drawable.encore_icon_notifications_24,
                            false
                        )
                        // The wording depends on the content type: live artist rooms get the
                        // remind_me string and all other rooms get notify_me.
                        upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.text =
                            if (state.room.roomContentType == RoomContentType.LIVE_ARTIST_ROOM) {
                                activity.getString(R.string.remind_me)
                            } else {
                                activity.getString(R.string.notify_me)
                            }
                        upcomingRoomDetailsPopulatedFragment.upcomingRoomActionButton.setEndIcon(0)
                    }
                }
            }
        }

    }

    /**
     * Each event type is mapped to a single UI transition. The activity is passed in explicitly
     * because the receiver is the event, not the activity.
     */
    private fun UpcomingRoomDetailsViewModel.Event.applyTransitionFrom(
        activity: UpcomingRoomDetailsActivity
    ) {
        when(this) {
            is UpcomingRoomDetailsViewModel.Event.ShowUserProfile -> {
                val intent = Intent(activity, UserDetailsActivity::class.java).apply {
                    // The user id travels under "EXTRA_USER_ID", which UserDetailsActivity must
                    // read with the same key.
                    putExtra("EXTRA_USER_ID", userId)
                }
                activity.startActivity(intent)
            }
            is UpcomingRoomDetailsViewModel.Event.ShowShareMessage -> {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                    type = "text/plain"
                }

                // The chooser has no title. It is started through ContextUtils.startIntent
                // together with a ShareChooserCallback.
                val shareIntent = Intent.createChooser(sendIntent, null)
                ContextUtils.startIntent(activity, shareIntent, ShareChooserCallback(activity))
            }
            is UpcomingRoomDetailsViewModel.Event.ShowError -> {
                // The snackbar is anchored to the root view and styled as an error.
                LockerRoomSnackbar(activity.binding.root)
                    .apply {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        // Inside apply, this is the snackbar, so the qualified
                        // this@applyTransitionFrom is needed to read the event's message and not a
                        // member of the snackbar.
                        setMessage(this@applyTransitionFrom.message)
                        show()
                    }
            }
            is UpcomingRoomDetailsViewModel.Event.ShowLivePrompt -> {
                // Shows a one-button dialog built from the live-prompt strings. The button's click
                // is handled by LivePromptActionListener.
                activity.showOneButtonDialog(
                    titleRes = R.string.upcoming_room_details_live_prompt_header,
                    messageRes = R.string.upcoming_room_details_live_prompt_body,
                    buttonRes = R.string.upcoming_room_details_live_prompt_action,
                    handleOnClick = LivePromptActionListener(activity)
                )
            }
            is UpcomingRoomDetailsViewModel.Event.ShowRoomAction -> {
                // The dialog gets the room and this activity's view model. The tag is the name it
                // is registered under in the fragment manager.
                ScheduledRoomDialog.newInstance(this.upcomingRoom, activity.viewModel)
                    .show(activity.supportFragmentManager, "ScheduleRoomDialogFragment")
            }
            is UpcomingRoomDetailsViewModel.Event.ShowRoomDetails -> {
                val applicationContext = activity.applicationContext
                val upcomingRoom = upcomingRoom
                val action = NavigationAction.UpcomingRoomAction(upcomingRoom)
                // NEW_TASK together with CLEAR_TASK removes the existing task, including this
                // activity, so MainActivity starts as the new root. MainActivity then receives the
                // NavigationAction under "ARG_DESTINATION".
                val intentToShowRoom = Intent(applicationContext, MainActivity::class.java)
                    .putExtra("ARG_DESTINATION", action)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intentToShowRoom)
            }
        }
    }
}
