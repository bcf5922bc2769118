/*
 * Shows a paged followers list: states from FollowersViewModel switch between the loading and
 * populated layouts and feed paging data into a FollowAdapter that also receives that view model.
 * UI events from the same view model scroll the list, report refresh status to the activity-scoped
 * FollowViewModel or open a profile, and a Selected event from that shared view model starts a new
 * followers fetch. Every collector and observer is tied to the view lifecycle, so they are set up
 * again each time the view is recreated.
 */
package app.follow2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.FragmentFollowersBinding
import app.follow.FollowAdapter
import app.follow.FollowTabType
import app.share.RoomBackground
import io.lordarel.disco.utils.viewBinding
import io.lordarel.disco.ui.features.follow.FollowViewModel
import io.lordarel.disco.ui.features.follow.followers.FollowersViewModel
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FollowersFragment : FragmentStatefulBase() {

    /**
     * Fragment-scoped, while FollowViewModel below is shared through the host activity.
     */
    internal val followersViewModel: FollowersViewModel by viewModels()
    private val followViewModel by activityViewModels<FollowViewModel>()

    private val binding by viewBinding(FragmentFollowersBinding::bind)

    internal lateinit var followersAdapter: FollowAdapter

    override val background: RoomBackground
        get() = RoomBackground.ColorBackground.INSTANCE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toggle the loading and populated layouts per state and pass the page data to the adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view is below STARTED, and
            // collectLatest drops work for an older state once a newer one arrives.
            followersViewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { viewState ->
                binding.loading.secondaryLayout.visibility = when (viewState.contentState) {
                    is FollowContentState.Loading -> View.VISIBLE
                    else -> View.GONE
                }
                binding.populated.secondaryLayout.visibility = when (viewState.contentState) {
                    is FollowContentState.Content -> View.VISIBLE
                    else -> View.GONE
                }
                // submitData runs in its own coroutine on the view scope, so the collector is not
                // held up by it.
                viewLifecycleOwner.lifecycleScope.launch {
                    followersAdapter.submitData(viewState.pagingItems)
                }
            }
        }

        followersViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FollowersViewModel.UiEvent.Retry -> {
                    binding.populated.recyclerView.scrollToPosition(0)
                }
                is FollowersViewModel.UiEvent.Refreshing -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Passes the refresh status to the shared view model, tagged as the
                        // followers tab.
                        followViewModel.onTabChanged(event.isRefreshing, FollowTabType.FOLLOWERS)
                    }
                }
                is FollowersViewModel.UiEvent.OpenProfile -> {
                    startActivity(UserDetailsActivity.createIntent(event.userId, requireContext()))
                }
            }
        }

        followViewModel.followingTabEvents.observe(viewLifecycleOwner) { event ->
            if (event == FollowViewModel.FollowingTabEvent.Selected) {
                // Launched in the view model's scope, so the fetch keeps running even if the view
                // is destroyed mid-request.
                followersViewModel.viewModelScope.launch {
                    followersViewModel.fetchFollowersList()
                }
            }
        }

        // Assigned after the state collector is launched; that collector reads followersAdapter
        // only once the view reaches STARTED, which is after onViewCreated returns.
        followersAdapter = FollowAdapter(FollowTabType.FOLLOWERS, followersViewModel).also {
            binding.populated.recyclerView.adapter = it
        }

        viewLifecycleOwner.lifecycleScope.launch {
            InitializeViewsCollector(this@FollowersFragment).collect()
        }
    }

    companion object
}
