/*
 * Shows the user's group rooms and switches among empty, error, loading, populated and idle
 * layouts based on the view state that the shared groups view model emits. A lifecycle-bound
 * collector turns each state into layout visibility, footer binding and a new list submission to
 * the adapter. A second observer turns one-off view events into navigation, a scroll back to the
 * top or an error snackbar. Clicks, pull-to-refresh and scrolling are sent back to the view model
 * as actions.
 */
package app.home.rooms

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import config.RemoteConfigWrapper
import app.ui.feed.FeedAdapter
import util.ButtonSizeHelper
import io.lordarel.disco.R
import io.lordarel.disco.databinding.FragmentHomeRoomsBinding
import io.lordarel.disco.ui.features.home.HomeViewModel
import io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel
import io.lordarel.disco.ui.features.main.MainViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import roomlist.SpacingItemDecoration
import app.ui.widgets.LockerRoomSnackbar
import app.share.RoomBackground
import io.lordarel.disco.utils.viewBinding

class MyGroupsRoomsFragment : HiltBaseFragment() {
    @Inject lateinit var remoteConfigWrapper: RemoteConfigWrapper

    val binding by viewBinding(FragmentHomeRoomsBinding::bind)

    /**
     * Assigned only later in onViewCreated, but the state collector cannot read it earlier,
     * because flowWithLifecycle waits until the view lifecycle reaches STARTED.
     */
    lateinit var roomsAdapter: FeedAdapter
    /**
     * Scoped to the activity, so every fragment of that activity that asks for this type gets the
     * same instance.
     */
    val groupsViewModel: MyGroupsRoomsViewModel by viewModels({ requireActivity() })
    private val mainViewModel: MainViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by viewModels({ requireActivity() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the unfinished handling of an older state as soon as a newer
            // one arrives.
            groupsViewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { state ->
                val contentState = state.contentState
                val footerState = state.footerState
                // Each container is visible only while the content state is its matching subtype,
                // so at most one shows at a time.
                binding.roomsEmptyLayout.roomsEmptyLayout.isVisible = contentState is RoomsContentState.EmptyState
                binding.roomsErrorLayout.roomsErrorLayout.isVisible = contentState is RoomsContentState.ErrorState
                binding.roomsLoadingLayout.roomsLoadingLayout.isVisible = contentState is RoomsContentState.LoadingState
                binding.roomsPopulatedLayout.roomsContainerLayout.isVisible = contentState is RoomsContentState.SuccessState
                binding.noOrbitsLayout.noOrbitsContainer.isVisible = contentState is RoomsContentState.IdleState

                // The pull-to-refresh spinner stays on only while loading. Any other state stops
                // it, whether or not a refresh started it.
                if (contentState !is RoomsContentState.LoadingState) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                when (contentState) {
                    is RoomsContentState.EmptyState -> {
                        val joinRoomsFooterItem = binding.roomsEmptyLayout.homeFooter
                        ButtonSizeHelper.bindFooter(joinRoomsFooterItem, footerState)
                        // These views are hidden after bindFooter runs, so they stay hidden
                        // whatever bindFooter set on them.
                        joinRoomsFooterItem.joinMoreGroupsTitle.isVisible = false
                        joinRoomsFooterItem.searchOrbitsButton.isVisible = false
                    }
                    is RoomsContentState.ErrorState -> {
                        val errorFooterItem = binding.roomsErrorLayout.homeFooter
                        ButtonSizeHelper.bindFooter(errorFooterItem, footerState)
                    }
                    else -> {}
                }

                // The submission runs in its own coroutine, so the collector is not held up while
                // submitData runs.
                viewLifecycleOwner.lifecycleScope.launch {
                    roomsAdapter.submitData(state.rooms)
                }
            }
        }

        // Events are observed separately from the view state, and each event causes one action.
        groupsViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MyGroupsRoomsViewModel.ViewEvent.OpenRoom -> {
                    homeViewModel.onRoomClicked(event.room, event.fromFeed)
                }

                is MyGroupsRoomsViewModel.ViewEvent.Idle -> {
                    // Scrolls the rooms list back to the top.
                    SlowSmoothScroller(binding.roomsPopulatedLayout.roomsRecyclerView.context).apply {
                        targetPosition = 0
                    }.let {
                        binding.roomsPopulatedLayout.roomsRecyclerView.layoutManager?.startSmoothScroll(it)
                    }
                }

                is MyGroupsRoomsViewModel.ViewEvent.ShowError -> {
                    LockerRoomSnackbar(binding.root).apply {
                        applyState(LockerRoomSnackbar.State.ERROR)
                        setMessage(event.message)
                        show()
                    }
                }

                is MyGroupsRoomsViewModel.ViewEvent.Refresh -> {
                    // This event sets a GoBack effect on the activity-scoped main view model and
                    // does not refresh the list here.
                    mainViewModel.effects.value = MainViewModel.Effect.GoBack
                }
            }
        }

        // Each string resource is formatted with a URL from remote config. The results are shown
        // as HTML links in the error footer below.
        val privacyPolicy = getString(R.string.privacy_policy, remoteConfigWrapper.privacyPolicyUrl)
        val termsOfService = getString(R.string.terms_of_service, remoteConfigWrapper.termsOfServiceUrl)
        val fileAReport = getString(R.string.file_a_report, remoteConfigWrapper.fileAComplaintUrl)

        binding.noOrbitsLayout.joinGroupsButton.setOnClickListener {
            groupsViewModel.dispatch(MyGroupsRoomsViewModel.ViewAction.JoinMoreGroupsClicked)
        }

        binding.roomsEmptyLayout.searchOrbitsButton.setOnClickListener {
            groupsViewModel.dispatch(MyGroupsRoomsViewModel.ViewAction.SearchOrbitsClicked)
        }

        binding.roomsErrorLayout.homeFooter.apply {
            privacyPolicyText.text = HtmlCompat.fromHtml(privacyPolicy, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Without LinkMovementMethod the HTML links would display but not respond to taps. The
            // same applies to the two texts below.
            privacyPolicyText.movementMethod = LinkMovementMethod.getInstance()
            termsOfServiceText.text = HtmlCompat.fromHtml(termsOfService, HtmlCompat.FROM_HTML_MODE_LEGACY)
            termsOfServiceText.movementMethod = LinkMovementMethod.getInstance()
            fileAReportText.text = HtmlCompat.fromHtml(fileAReport, HtmlCompat.FROM_HTML_MODE_LEGACY)
            fileAReportText.movementMethod = LinkMovementMethod.getInstance()
        }

        roomsAdapter = FeedAdapter(groupsViewModel)
        binding.swipeRefreshLayout.setOnRefreshListener {
            groupsViewModel.dispatch(MyGroupsRoomsViewModel.ViewAction.PullToRefresh)
        }
        binding.roomsPopulatedLayout.roomsRecyclerView.apply {
            adapter = roomsAdapter
            // A null item animator turns off the default add, remove and change animations for
            // this list.
            itemAnimator = null
            ButtonSizeHelper.applyRecyclerDefaults(this)
            // getDimension returns pixels as a float, and toInt truncates it. For example, 8.75 px
            // becomes 8 px of spacing.
            addItemDecoration(SpacingItemDecoration(resources.getDimension(R.dimen.spacing_small).toInt()))
            setOnScrollChangeListener(RoomsScrollListener(this@MyGroupsRoomsFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            RoomsFragmentInitCollector(this@MyGroupsRoomsFragment).run()
        }
    }

    override val background: RoomBackground
        get() = RoomBackground.GradientBackground.INSTANCE

    companion object {
        /**
         * JvmField exposes this as a static field for Java callers. Its value is the companion
         * object itself.
         */
        @JvmField
        val companion = this
    }
}
