/*
 * Unfollows a listener through the user repository and, on each emission, rewrites the paged
 * listener list so that listener shows as not followed. A failure is logged and emitted as a
 * ShowRoom event, and the list is not touched.
 */
package app.quaritec

import app.flow.updateState
import app.paging.replace
import app.room.listeners.ListenerItem
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.quaritec.QuariTecViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal suspend fun QuariTecViewModel.unfollowUser(item: ListenerItem.RegularListener) {
    userRepository
        .unfollowUser(item.user.id)
        .catch { throwable ->
            val throwMessage = throwable.message ?: stringProvider.getString(R.string.error_message_generic)
            logger.log(throwMessage)
            uiEvents.tryEmit(QuariTecViewModel.UiEvent.ShowRoom(throwMessage))
        }
        .collect {
            val pagingData = QuariTecViewModel.stateOf(this).listeners
            // Mark the unfollowed listener as no longer followed in the paged list
            val newPagingData = pagingData.replace {
                // Items match by listenerKey, so only the unfollowed listener is copied with
                // isFollowing false; every other item passes through as is.
                if (it is ListenerItem.RegularListener && it.listenerKey == item.listenerKey) {
                    val newUser = it.user.copy(isFollowing = false)
                    it.copy(user = newUser)
                } else it
            }
            stateHolder().updateState(ReplacePagingItems(newPagingData))
        }
}
