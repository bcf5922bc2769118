/*
 * Each listeners batch from the stage mapper becomes one flat list of listener items, sent to the
 * view model as a single users update.
 */
package app.room.stage

import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.collect
import listeners.ListenerItem

internal class ListenerChangesCollector(private val model: StageViewModel) {
    suspend fun collect() {
        model.stageMapper.listenersInfo.collect { listenersBatch ->
            val users = listenersBatch.listeners.map<_, ListenerItem> {
                ListenerItem.AccountUser(
                    it
                )
            }.toMutableList()
            // A guest item carrying the count is appended last only when limit is positive; two
            // listeners with limit 3 give [user, user, guest(3)].
            if (listenersBatch.limit > 0)
                users.add(
                    ListenerItem.GuestUsers(listenersBatch.limit)
                )
            val allUsers = users.toMutableList()
            // The offset item goes to index 0, ahead of every account user; with offset 5 the list
            // becomes [offset(5), user, user, guest(3)].
            if (listenersBatch.offset > 0)
                allUsers.add(
                    0,
                    ListenerItem.SpotifyUsers(listenersBatch.offset)
                )
            model.updateId(SetUsersUpdate(allUsers))
        }
    }
}
