/*
 * Shows the home feed of all rooms. It renders a shared view model's state as one of four layouts
 * and answers its one-off events by navigating, sharing or showing dialogs. The state flow is
 * collected only while the view is started: each emission toggles layout visibility, binds the
 * footer, starts a further state collector and refreshes the upcoming-room carousel. The list
 * combines the carousel section and the room feed in one recycler view. Rooms are reloaded on
 * every start and on pull-to-refresh.
 */
package allrooms.coroutines

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.share.RoomBackground
import io.lordarel.disco.databinding.FragmentHomeRoomsBinding
import roomlist.SpacingItemDecoration
import extensions.bindFooter
import extensions.setupRecyclerPadding
import app.ui.feed.FeedAdapter
import app.ui.feed.HorizontalWrapperAdapter
import features.home.support.HomeCallbacks
import intents.startActivitySafely
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.jaltevia.JalteviaActivity
import io.lordarel.disco.ui.features.home.HomeViewModel
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel.UiEvent
import io.lordarel.disco.ui.features.main.MainActivity
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsActivity
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.main.NavigationAction
import ui.schedule.ScheduledRoomDialog
import app.upcoming.rooms.UpcomingRoomCarouselAdapter
import app.upcoming.rooms.UpcomingRoomListItem
import io.lordarel.disco.utils.viewBinding
import app.ui.widgets.LockerRoomSnackbar

class AllRoomsFragment() : HomeRoomsFragmentBase() {

    /**
     * The binding is tied to the fragment's view, so it is only usable between view creation and
     * destruction.
     */
    private val binding: FragmentHomeRoomsBinding by viewBinding(FragmentHomeRoomsBinding::bind)

    /**
     * Scoped to the host activity rather than this fragment, so any other fragment of the same
     * activity that asks for this view model gets the same instance and state.
     */
    val allRoomsViewModel: AllRoomsViewModel by viewModels({ requireActivity() })

    private val homeViewModel: HomeViewModel by viewModels({ requireActivity() })

    /**
     * This cast runs on every access, so callbacks always go through the activity-scoped home view
     * model.
     */
    val homeRouter
        get() = homeViewModel as HomeCallbacks

    override val background get() = RoomBackground.GradientBackground.INSTANCE

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from another activity, so the list is refreshed
        // each time the screen becomes visible again.
        allRoomsViewModel.reloadRooms()
    }

    /**
     * These are assigned near the end of onViewCreated. The state collector reads the carousel
     * adapter only once the view lifecycle reaches STARTED, which happens after onViewCreated has
     * returned.
     */
    private lateinit var concatAdapter: ConcatAdapter
    lateinit var roomsAdapter: FeedAdapter
    private lateinit var upcomingRoomAdapter: UpcomingRoomCarouselAdapter
    private lateinit var priviVioSectionAdapter: HorizontalWrapperAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collection below STARTED and restarts it on the next start.
            // collectLatest cancels an unfinished block when a newer state arrives.
            allRoomsViewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { state ->
                // update visibility of states
                binding.roomsEmptyLayout.roomsEmptyLayout.visibility =
                        if (state.contentState is ContentState.Empty) View.VISIBLE else View.GONE
                binding.roomsErrorLayout.roomsErrorLayout.visibility =
                        if (state.contentState is ContentState.Error) View.VISIBLE else View.GONE
                binding.roomsLoadingLayout.roomsLoadingLayout.visibility =
                        if (state.contentState is ContentState.Loading) View.VISIBLE else View.GONE
                binding.roomsPopulatedLayout.roomsContainerLayout.visibility =
                        if (state.contentState is ContentState.Success) View.VISIBLE else View.GONE
                // The no-orbits layout is hidden for every content state.
                binding.noOrbitsLayout.noOrbitsContainer.visibility = View.GONE
                val footerState = state.footerState
                // Only the error and empty layouts carry a footer here, so a success state binds
                // none and a loading state changes nothing else.
                when (state.contentState) {
                    is ContentState.Success -> {
                    }

                    is ContentState.Error -> {
                        val footer = binding.roomsErrorLayout.homeFooter
                        footer.bindFooter(footerState)
                    }

                    is ContentState.Empty -> {
                        val footer = binding.roomsEmptyLayout.homeFooter
                        footer.bindFooter(footerState)
                        // The empty layout hides the footer's join title and search button, while
                        // its own search button, wired further down, stays usable.
                        footer.joinMoreGroupsTitle.visibility = View.GONE
                        footer.searchOrbitsButton.visibility = View.GONE
                    }

                    is ContentState.Loading -> Unit
                }
                // This coroutine is started in the view lifecycle scope, not in the collecting
                // block. It is therefore not cancelled by the next emission, only when the view is
                // destroyed, and one is started per state.
                viewLifecycleOwner.lifecycleScope.launch { allrooms.coroutines.RoomsStateCollector(this@AllRoomsFragment, state).collect() }
                // update upcoming room carousel
                state.priviVio.data
                    ?.plus(UpcomingRoomListItem.SeeAllItem.instance)
                    ?.let(upcomingRoomAdapter::setItems)
            }
        }
        // These events are observed with the view lifecycle owner, so they stop reaching this
        // fragment once its view is destroyed.
        allRoomsViewModel.uiEvents.observe(viewLifecycleOwner) {
            when (it) {
                is UiEvent.OpenLiveRoom -> homeRouter.onRoomClicked(it.room, it.joinNow)
                is UiEvent.RefreshRooms -> {
                    // The event's loading flag drives the pull-to-refresh spinner.
                    binding.swipeRefreshLayout.isRefreshing = it.isLoading
                }

                is UiEvent.HideRoomsList -> {
                    // The list scrolls smoothly back to the first item. If the recycler has no
                    // layout manager, nothing happens.
                    val smoothScroller = RoomsSmoothScroller(
                        binding.roomsPopulatedLayout.roomsRecyclerView.context,
                    ).apply {
                        targetPosition = 0
                    }
                    (binding.roomsPopulatedLayout.roomsRecyclerView.layoutManager)?.startSmoothScroll(smoothScroller)
                }

                is UiEvent.ShowRoomShare -> {
                    // The snackbar is shown in its error style, and a null query gives an empty
                    // message.
                    LockerRoomSnackbar(binding.root).apply {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(it.query.orEmpty())
                        show()
                    }
                }

                is UiEvent.ShowLoadingRooms -> {
                    // A SENDTO intent with a bare mailto URI lets only email apps handle it, with
                    // the recipient and subject taken from the event.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(it.email))
                        putExtra(Intent.EXTRA_SUBJECT, it.subject)
                    }
                    startActivity(intent)
                }

                is UiEvent.OpenUpcomingRoomDetails -> {

                    val intent = UpcomingRoomDetailsActivity
                        .createIntent(requireContext(), it.upcomingRoom.id)
                    startActivity(intent)
                }

                is UiEvent.OpenUserProfile -> {
                    val intent = UserDetailsActivity
                        .createIntent(it.userId, requireContext())
                    startActivity(intent)
                }

                is UiEvent.ShareRoomLink -> {
                    // The share sheet goes through the safe launcher, which is given a failure
                    // action bound to this fragment.
                    startActivitySafely(
                        Intent.createChooser(
                            Intent().apply {
                                action = Intent.ACTION_SEND
                                putExtra(Intent.EXTRA_TEXT, it.shareText)
                                type = "text/plain"
                            },
                            null
                        ),
                        ShareUpcomingRoomFailureAction(this@AllRoomsFragment)
                    )
                }

                is UiEvent.ShowUpcomingRoomOptions -> {
                    // The dialog receives the view model so that its choices reach the same
                    // activity-scoped instance.
                    ScheduledRoomDialog.newInstance(it.upcomingRoom, allRoomsViewModel)
                        .show(childFragmentManager, "ScheduleRoomDialogFragment")
                }

                is UiEvent.OpenUpcomingRoom -> {
                    val intent = MainActivity.Companion.createIntentWithDestination(
                        requireContext(),
                        NavigationAction.UpcomingRoomAction(it.upcomingRoom)
                    )
                    // CLEAR_TASK together with NEW_TASK clears the current task, so the new main
                    // activity becomes its root and back does not return here.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

                is UiEvent.ShowRoomsError -> {
                    startActivity(
                        Intent(requireContext(), JalteviaActivity::class.java)
                    )
                    // The activity finishes after the launch, so back from JalteviaActivity does
                    // not reopen home.
                    requireActivity().finish()
                }
            }
        }

        binding.roomsEmptyLayout.searchOrbitsButton.setOnClickListener {
            homeViewModel.onFindMoreGroupsClicked()
        }

        roomsAdapter = FeedAdapter(allRoomsViewModel)
        upcomingRoomAdapter = UpcomingRoomCarouselAdapter(allRoomsViewModel)
        priviVioSectionAdapter = HorizontalWrapperAdapter(upcomingRoomAdapter)
        // Isolated view types stop the carousel and feed adapters from clashing over view type
        // ids. The carousel section comes first, above the rooms.
        concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(true)
                .build(),
            priviVioSectionAdapter, roomsAdapter
        )


        binding.swipeRefreshLayout.setOnRefreshListener {
            allRoomsViewModel.reloadRooms()
        }

        binding.roomsPopulatedLayout.roomsRecyclerView.apply {
            this.adapter = concatAdapter
            // With no item animator, list updates are applied without change animations.
            itemAnimator = null
            setupRecyclerPadding(binding.roomsPopulatedLayout.roomsRecyclerView)

            // The small spacing dimension is truncated to whole pixels before it is used as the
            // gap between items.
            val margin = resources.getDimension(R.dimen.spacing_small).toInt()
            val divider = SpacingItemDecoration(margin)
            addItemDecoration(divider)
            setOnScrollChangeListener(RoomsScrollListener(this@AllRoomsFragment))
        }

        // This runs once per view creation, separately from the per-state collectors above.
        viewLifecycleOwner.lifecycleScope.launch {
            InitViewsCollector(this@AllRoomsFragment).collect()
        }
    }

    companion object
}
