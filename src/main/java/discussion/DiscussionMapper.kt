package discussion

import app.chat.ChatRepository
import app.chat.DiscussionListMessagesFetch
import app.chat.RealtimeRepository
import app.data.dao.DiscussionMessageDao
import app.datasource.FetchDiscussionListMessagesContinuation
import app.discussion.DiscussionItem
import app.flow.tickerFlow
import app.room.flows.RoomManager
import app.share.Logger2
import io.lordarel.disco.data.models.domain.DiscussionMessageDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import java.time.Duration

class DiscussionMapper(
    private val ablyChannelManager: RealtimeRepository,
    private val localDataSource: DiscussionMessageDao,
    private val chatRepository: ChatRepository,
    private val roomManager: RoomManager,
    logger: Logger2
) {
    /**
     * Items come from local storage; each fetch result only triggers a re-read of the stored list.
     */
    public fun discussionListMessage(roomId: String): Flow<List<DiscussionItem>> {

        // flowOn moves only the upstream fetch onto Dispatchers.IO; later operators keep the
        // collector's context.
        val fetchFlow = flow(
            FetchDiscussionListMessagesContinuation(
                chatRepository.api, roomId, null
            )
        ).flowOn(Dispatchers.IO)

        val squashFlow = FlowTransform(
            fetchFlow, DiscussionListMessagesFetch(chatRepository, null)
        )

        val messageWithDiscussionListPaging = squashFlow.map {
            // flattenConcat finishes each inner flow before starting the next, so the re-read for
            // a later fetch starts only after the previous one completes.
            localDataSource.getMessagesByRoom(roomId)
        }.flattenConcat().distinctUntilChanged()

        // combine emits nothing until both the stored list and the ticker have emitted once.
        val ticker = tickerFlow(Duration.ofMinutes(1))

        // Re-emits the latest stored list on every tick
        val discussionListFlow =
            messageWithDiscussionListPaging.combine(ticker) { messageDiscussionList, _ ->

                return@combine messageDiscussionList
            }

        val discussionMap = discussionListFlow.map {
            return@map it.map { messageDiscusstionList ->
                DiscussionItem.FACTORY.fromDomain(
                    DiscussionMessageDomain.fromEntity(
                        messageDiscusstionList
                    )
                )
            }
        }

        return discussionMap
    }

}
