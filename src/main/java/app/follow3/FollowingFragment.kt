/*
 * Shows the list of followed users as a paged list, switching between a loading layout and a
 * populated layout according to the view state. The fragment collects the view model's state flow
 * to toggle those layouts and feed paging data to the adapter. It observes one-off events to
 * scroll, open a profile or handle a refresh. It reloads the list when the activity-wide model
 * reports the tab as selected. It also reports adapter load states back so the view model can
 * judge emptiness.
 */
package app.follow3

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentFollowingBinding
import app.follow.FollowAdapter
import app.follow.FollowTabType
import app.share.RoomBackground
import io.lordarel.disco.utils.viewBinding
import io.lordarel.disco.ui.features.follow.FollowViewModel
import io.lordarel.disco.ui.features.follow.following.FollowingViewModel
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FollowingFragment : FollowingFragmentBase() {
    private val viewModel: FollowingViewModel by viewModels()
    /**
     * Scoped to the host activity, so tab events sent from outside this fragment reach it here.
     */
    val followViewModel: FollowViewModel by activityViewModels()
    private val binding by viewBinding(FragmentFollowingBinding::bind)
    private lateinit var followingAdapter: FollowAdapter

    companion object {}

    override val background: RoomBackground
        get() = RoomBackground.ColorBackground.INSTANCE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED, which comes
            // after onViewCreated returns, so the lateinit adapter assigned below is set by then.
            viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { viewState ->
                binding.followingFragmentLoadingFragment.loadingConstraintLayout.isVisible =
                    viewState.contentState is FollowCommand.Blocking
                binding.followingFragmentPopulatedFragment.populatedConstraintLayout.isVisible =
                    viewState.contentState is FollowCommand.Unblocking
                // Launched in its own coroutine because submitData suspends while the given data
                // is in use; the collector stays free, and collectLatest does not cancel this
                // launch when a newer state arrives.
                viewLifecycleOwner.lifecycleScope.launch {
                    followingAdapter.submitData(viewState.following)
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FollowingViewModel.UiEvent.Retry -> {
                    binding.followingFragmentPopulatedFragment.followingRecyclerView.scrollToPosition(0)
                }
                is FollowingViewModel.UiEvent.Refreshing -> {
                    HandleCommandContinuation(this, event, null).invoke(null, null)
                }
                is FollowingViewModel.UiEvent.OpenProfile -> openUserDetails(event.userId)
            }
        }

        followViewModel.followersTabEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                FollowViewModel.FollowersTabEvent.Selected -> {
                    viewModel.loadFollowing()
                }
                // A null event is ignored.
                null -> Unit
            }
        }

        followingAdapter = FollowAdapter(FollowTabType.FOLLOWING, viewModel)
        binding.followingFragmentPopulatedFragment.followingRecyclerView.adapter = followingAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Each load state change is passed along with the current item count.
            followingAdapter.loadStateFlow.collectLatest { combinedLoadStates ->
                viewModel.updateAdapterDataIsEmpty(combinedLoadStates, followingAdapter.itemCount)
            }
        }
    }

    private fun openUserDetails(userId: String) =
        startActivity(UserDetailsActivity.createIntent(userId, requireContext()))
}
