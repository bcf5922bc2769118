/*
 * Feeds the notifications adapter's load states into the view model, passing it a
 * NotificationUpdater built from each state and the adapter's current item count.
 */
package app.notifications

import io.lordarel.disco.ui.features.notifications.NotificationsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine body started from [NotificationsFragment.initializeViews]
 */
internal class NotificationsInitContinuation(
    private val fragment: NotificationsFragment
) {
    /** Continue execution */
    suspend operator fun invoke() {
        val adapter = fragment.notificationsAdapter

        // collectLatest cancels the handling of an older load state as soon as a newer one is
        // emitted.
        adapter.loadStateFlow.collectLatest {
            @Suppress("UNCHECKED_CAST")
            fragment.viewModel.updateInternalData(NotificationUpdater(
                it,
                fragment.notificationsAdapter.itemCount
            ) as PagingInternalData.() -> PagingInternalData)
        }
    }
}
