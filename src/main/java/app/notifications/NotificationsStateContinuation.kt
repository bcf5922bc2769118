/*
 * Hands the paging data from a notifications view state to the fragment's adapter.
 */
package app.notifications

import io.lordarel.disco.ui.features.notifications.NotificationsFragment

/**
 * Coroutine body started from [NotificationsFragment.handleState]
 */
internal class NotificationsStateContinuation(
    private val fragment: NotificationsFragment,
    private val stateWrapper: NotificationsViewState
) {
    /** Continue execution */
    suspend operator fun invoke() {
        // submitData suspends while this PagingData is shown, until another submitData call is
        // made or the coroutine is cancelled.
        fragment.notificationsAdapter.submitData(stateWrapper.notifications)
    }
}
