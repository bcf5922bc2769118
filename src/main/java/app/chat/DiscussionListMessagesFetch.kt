package app.chat

import app.data.dao.DiscussionMessageDao
import app.datasource.DiscussionMessagesData
import io.lordarel.disco.data.models.entities.DiscussionMessageEntity

/**
 * Stores each fetched list of a room's chat messages, so the stored list the chat screen reads
 * holds them. A message already stored is replaced.
 */
class DiscussionListMessagesFetch(
    private val localDataSource: DiscussionMessageDao
) : suspend (DiscussionMessagesData) -> Unit {

    override suspend fun invoke(data: DiscussionMessagesData) {
        localDataSource.insertAll(data.messages.map { DiscussionMessageEntity.fromSocketMessage(it) })
    }
}
