/*
 * Shows the notifications screen by drawing the view states of NotificationsViewModel, acting on
 * its one-shot events, and sending list-row clicks back to that view model through the adapter.
 * Each state toggles the progress and empty views and then runs NotificationsStateContinuation.
 * Room opening goes up to the activity-scoped MainViewModel, while profile opening starts
 * UserDetailsActivity. The adapter is assigned before NotificationsInitContinuation is launched.
 */
package io.lordarel.disco.ui.features.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import io.lordarel.disco.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import io.lordarel.disco.R
import io.lordarel.disco.databinding.FragmentNotificationsBinding
import io.lordarel.disco.ui.features.main.MainViewModel
import io.lordarel.disco.ui.features.user.details.UserDetailsActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.notifications2.NotificationAdapter
import app.notifications.ContentState
import app.notifications.NotificationsFragmentBase
import app.notifications.NotificationsInitContinuation
import app.notifications.NotificationsStateContinuation
import app.share.RoomBackground

@AndroidEntryPoint
class NotificationsFragment :
    NotificationsFragmentBase(R.layout.fragment_notifications) {
    private val binding: FragmentNotificationsBinding by viewBinding(FragmentNotificationsBinding::bind)
    internal val viewModel: NotificationsViewModel by viewModels()
    /**
     * Scoped to the host activity, so room navigation goes to the same MainViewModel instance the
     * activity holds.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var notificationsAdapter: NotificationAdapter

    override val background: RoomBackground get() = RoomBackground.GradientBackground.INSTANCE

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED, and
            // collectLatest cancels an unfinished block when a newer state arrives.
            viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { viewState ->
                binding.notificationsProgressBar.visibility =
                    if (viewState.contentState is ContentState.Loading) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.notificationsEmpty.visibility =
                    if (viewState.contentState is ContentState.Empty) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                // Launched in the view lifecycle scope rather than in the collector's, so the next
                // state does not cancel this continuation; it is cancelled with the view instead.
                viewLifecycleOwner.lifecycleScope.launch {
                    NotificationsStateContinuation(this@NotificationsFragment, viewState)()
                }
            }
        }

        // Observed with the view's lifecycle owner, so events stop reaching a destroyed view.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                is NotificationsViewModel.UiEvent.ScrollToTop -> {
                    binding.notificationsList.scrollToPosition(0)
                }
                is NotificationsViewModel.UiEvent.OpenRoom -> {
                    mainViewModel.openRoom(it.room.roomInfo.id)
                }
                is NotificationsViewModel.UiEvent.OpenUserProfile -> {
                    startActivity(UserDetailsActivity.createIntent(it.userId, requireContext()))
                }
            }
        })

        // The view model is passed as the adapter's NotificationHandler, so row clicks reach
        // onRoomClick, onProfileClick and onNameClick.
        notificationsAdapter = NotificationAdapter(viewModel)
        binding.notificationsList.adapter = notificationsAdapter
        viewLifecycleOwner.lifecycleScope.launch {
            NotificationsInitContinuation(this@NotificationsFragment)()
        }
    }
}
