/*
 * Shows the details of one orbit and its live rooms, driven entirely by a GaltaZaViewModel shared
 * through LiveData. onCreate first wires two observers: the state observer swaps between the
 * loading and populated layouts and fills the header, join button and room feed, while the events
 * observer reacts to one-off effects with a log line, a consent dialog or a jump into
 * MainActivity. Only after both observers exist does it set the state to Loading and start the
 * fetch, so the loading layout and every later result reach the screen.
 */
package io.lordarel.disco.ui.features.search.orbit.details

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.binding.ActivityOrbitDetailsBinding
import config.RemoteConfigWrapper
import app.flow.showTwoButtonSpannableDialog
import app.main.NavigationAction
import app.orbit.GaltaZaBaseActivity
import app.orbit.OrbitRoomOpenAction
import users.RoomUser as RoomParticipant
import views.applyDefaults as setupRecyclerRooms
import roomlist.SpacingItemDecoration
import app.share.Logger2 as Logger
import app.ui.feed.FeedAdapter
import app.ui.feed.FeedItem
import com.heapanalytics.android.internal.HeapInternal
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.OrbitDomain
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaViewModel.DetailsState
import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaViewModel.GaltaZaEffect
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GaltaZaActivity : GaltaZaBaseActivity() {

    /**
     * Used only to record the message of a ShowMessage effect.
     */
    @Inject
    lateinit var logger: Logger
    /**
     * Supplies the cap on participants shown per room card and the argument for the consent dialog
     * text.
     */
    @Inject
    lateinit var remoteConfigWrapper: RemoteConfigWrapper

    companion object

    /**
     * Scoped to this activity through Hilt, so the same instance and its state outlive
     * configuration changes.
     */
    val viewModel: GaltaZaViewModel by viewModels()
    /**
     * Thread-unsafe lazy is enough because the binding is only touched from main-thread lifecycle
     * and observer callbacks.
     */
    private val binding: ActivityOrbitDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOrbitDetailsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.state.observe(this) { state ->
            with(binding.orbitDetailPopulated) {
                // Any state other than Loaded or Loading hides both layouts.
                orbitDetailPopulatedConstraintLayout.isVisible = state is DetailsState.Loaded
                binding.orbitDetailLoading.orbitDetailLoadingConstraintLayout.isVisible = state is DetailsState.Loading
                if (state is DetailsState.Loaded) {
                    backImageView.setOnClickListener {
                      onBackPressed()
                    }
                    orbitMemberDetailsContainer.isVisible = false

                    val galtaZaDomain = state.value
                    channelNameTextView.text = galtaZaDomain.orbit.name
                    channelDescriptionTextView.text = galtaZaDomain.orbit.description
                    orbitLiveCount.text = getString(
                        R.string.orbit_rooms_format,
                        galtaZaDomain.orbit.liveRoomCount
                    )
                    // A count of 0 hides the label; for example, 3 live rooms formats the
                    // orbit_rooms_format string with 3 and shows it.
                    orbitLiveCount.isVisible = galtaZaDomain.orbit.liveRoomCount > 0

                    joinRoomSelectionButton.run {
                        // Only UNSUBSCRIBED shows the join label unselected; every other status is
                        // treated as joined.
                        if (galtaZaDomain.orbit.status == OrbitDomain.Status.UNSUBSCRIBED) {
                            text = applicationContext.getString(R.string.join_group)
                            isSelected = false
                        } else {
                            text = applicationContext.getString(R.string.joined)
                            isSelected = true
                        }
                        setOnClickListener {
                            viewModel.toggleOrbitSubscriptionStatus(galtaZaDomain.orbit)
                        }
                    }
                    // For a null or empty list nothing here changes the visibility of the recycler
                    // or noLiveRoomsInfoText, so they keep their layout or previous values.
                    if (!galtaZaDomain.rooms.isNullOrEmpty()) {
                        roomsRecyclerview.isVisible = true
                        noLiveRoomsInfoText.isVisible = false
                        val verifiedBypassEnabled = galtaZaDomain.verifiedBypassEnabled
                        // The view model is passed to the adapter, so item interactions are routed
                        // back to it.
                        val feedAdapter = FeedAdapter(viewModel)
                        roomsRecyclerview.adapter = feedAdapter
                        roomsRecyclerview.setupRecyclerRooms()
                        val spacing = roomsRecyclerview.resources.getDimension(R.dimen.spacing_small).toInt()
                        roomsRecyclerview.addItemDecoration(SpacingItemDecoration(spacing))

                        val liveRooms = galtaZaDomain.rooms.map { room ->
                            // Speakers first, then listeners
                            val title = room.speakers.map { RoomParticipant(it, true) } +
                                room.listeners.map { RoomParticipant(it, false) }
                            val user = galtaZaDomain.user
                            val isAdmin = user?.admin == true
                            // A null user makes all three flags false, and the verified status
                            // only counts when the bypass flag is on.
                            val isVerified = user?.verified == true && verifiedBypassEnabled
                            val isPriority = user?.priorityCreator == true

                            // The locked flag is true only for a full room and a user with none of
                            // the three exemptions; a participant cap of 4 with 2 speakers and 5
                            // listeners keeps both speakers and 2 listeners.
                            FeedItem.LiveRoomItem(
                                room,
                                title.take(remoteConfigWrapper.maxRoomUsers()),
                                // Admins, verified users (when allowed) and priority creators may still join a full room
                                room.atCapacity && !isAdmin && !isVerified && !isPriority,
                                galtaZaDomain.currentRoomId == room.id
                            )
                        }
                        // submitData suspends, so it runs in the activity's lifecycle scope and is
                        // cancelled with it.
                        lifecycleScope.launch {
                            feedAdapter.submitData(
                                PagingData.from(liveRooms)
                            )
                        }
                    }
                }
            }
        }

        viewModel.events.observe(this) { event ->
            when (event) {
                is GaltaZaEffect.ShowMessage -> logger.log("Caught ${event.message} ")
                is GaltaZaEffect.RoomOpened -> {
                    // The format string is parsed as legacy HTML, so markup in it is shown as
                    // styled text rather than raw tags.
                    val message = HtmlCompat.fromHtml(
                        getString(
                            R.string.gdpr_dialog_message_format,
                            remoteConfigWrapper.gdprMessageArgument()
                        ),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    // Only the agree button has an action, which opens the room described by the
                    // event; the other button gets null.
                    showTwoButtonSpannableDialog(
                        this,
                        R.string.gdpr_dialog_title,
                        SpannableString(message),
                        R.string.agree,
                        { OrbitRoomOpenAction(this, event).invoke() },
                        null
                    )
                }
                is GaltaZaEffect.RoomLocked -> {
                    // Clearing the task with NEW_TASK finishes this activity and its back stack,
                    // and MainActivity receives the room destination under ARG_DESTINATION.
                    val roomId = event.room.id
                    val destination = NavigationAction.OpenRoomAction(roomId)
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("ARG_DESTINATION", destination)
                    intent.action = "start_room_from_push_notification"
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                is GaltaZaEffect.Dismissed -> binding.orbitDetailPopulated.joinRoomSelectionButton.text =
                    applicationContext.getString(R.string.joined)
                is GaltaZaEffect.Closed -> binding.orbitDetailPopulated.joinRoomSelectionButton.text =
                    applicationContext.getString(R.string.join_group)
            }
        }
        // Setting Loading directly through value requires the main thread and shows the loading
        // layout before the fetch returns.
        viewModel.state.value = DetailsState.Loading
        viewModel.viewModelScope.launch {
            // Runs in the view model's scope, so the fetch keeps going across configuration
            // changes and ends only when the view model is cleared.
            viewModel.fetchGaltaZa()
        }
    }

}
