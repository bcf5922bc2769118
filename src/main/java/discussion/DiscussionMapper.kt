/*
 * Builds the discussion screen's data from two sources, the paged message fetch from the API and
 * the room's realtime channel, and turns the screen's internal state into a view state. For the
 * message list, each fetched page is handed to a step built on the local DAO before the room's
 * messages are read back from that DAO, so the screen reads local storage rather than the network.
 * The stored list is re-emitted every minute and mapped from entity to domain to DiscussionItem.
 * The other flows wrap room-manager or channel streams in small flow classes.
 */
package discussion

import app.chat.ChatRepository
import app.chat.DiscussionListMessagesFetch
import app.chat.RealtimeRepository
import app.data.dao.DiscussionMessageDao
import app.datasource.DiscussionMessagesData
import app.datasource.fetchDiscussionListMessagesContinuation
import app.graphql.GetPinnedMessageQuery
import io.lordarel.disco.network.socket.receive.ChatClientSocketDiscussionMessage
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage
import io.lordarel.disco.R
import app.discussion.DiscussionItem
import app.flow.tickerFlow
import app.room.flows.RoomManager
import app.share.Logger2
import app.share.Resource
import io.lordarel.disco.data.models.domain.DiscussionMessageDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import java.time.Duration

class DiscussionMapper(
    private val ablyChannelManager: RealtimeRepository,
    private val localDataSource: DiscussionMessageDao,
    private val chatRepository: ChatRepository,
    @JvmField val roomManager: RoomManager,
    logger: Logger2
) {
    /**
     * Each collection starts a new fetch. The list comes from the DAO, and a page's arrival only
     * triggers a new read, so nothing reaches the screen until at least one page has been fetched.
     */
    public fun discussionListMessage(roomId: String): Flow<List<DiscussionItem>> {

        // The continuation helper gets this collector and emits pages into it; flowOn moves that
        // network work onto the IO dispatcher.
        val fetchFlow = flow<DiscussionMessagesData> {
            fetchDiscussionListMessagesContinuation(
                this, chatRepository.api, roomId
            )
        }.flowOn(Dispatchers.IO)

        // Runs DiscussionListMessagesFetch on each page before it passes downstream, so the DAO
        // read below happens only after that step finishes.
        val squashFlow = fetchFlow.onEach(
            DiscussionListMessagesFetch(localDataSource)
        )

        // flattenConcat collects each inner DAO flow to completion before starting the next one,
        // and distinctUntilChanged drops a list equal to the one just emitted.
        val messageWithDiscussionListPaging = squashFlow.map {
            localDataSource.getMessagesByRoom(roomId)
        }.flattenConcat().distinctUntilChanged()

        // combine emits nothing until both the list flow and this ticker have produced a first
        // value.
        val ticker = tickerFlow(Duration.ofMinutes(1))

        // Re-emits the latest stored list on every tick
        val discussionListFlow =
            messageWithDiscussionListPaging.combine(ticker) { messageDiscussionList, _ ->

                return@combine messageDiscussionList
            }

        // Each row goes entity to DiscussionMessageDomain to DiscussionItem, keeping the DAO's
        // order.
        val discussionMap = discussionListFlow.map {
            return@map it.map { messageDiscusstionList ->
                DiscussionItem.FACTORY.fromMessage(
                    DiscussionMessageDomain.fromEntity(
                        messageDiscusstionList
                    )
                )
            }
        }

        return discussionMap
    }


    /** Whether the room allows chat, each time the room's information changes. */
    fun allowChatChanges(): Flow<Boolean> = AllowChatFlow(roomManager.roomInfoUpdates)

    /**
     * Whether the live artist merch banner shows: the room has offerings, merch among them, and the
     * banner was not closed.
     */
    fun liveArtistMerchBannerFlow(): Flow<Boolean> =
        roomManager.isAudioPaused.combine(roomManager.isHandRaised) { hasOfferings, hasMerch ->
            BannerVisibilityCollector(this, null).e(hasOfferings, hasMerch, null) as Boolean
        }

    /** Chat messages as they arrive on the room's discussion channel. */
    fun newDiscussionMessage(): Flow<DiscussionItem> = DiscussionMessageFlow(
        ablyChannelManager.discussionEventsFlow.filterIsInstance<ChatClientSocketDiscussionMessage>(), this
    )

    /** The room's pinned message each time the discussion channel reports a change. */
    fun pinnedMessageChanges(): Flow<ChatClientSocketPinnedMessage> =
        PinnedMessageFlow(ablyChannelManager.discussionEventsFlow.map { it as? ChatClientSocketPinnedMessage })

    /** The room's pinned message as the server holds it. */
    fun pinnedMessageFlow(roomId: String): Flow<ChatClientSocketPinnedMessage> = PinnedMessageFlow2(
        chatRepository.api.discoApolloClient.query(GetPinnedMessageQuery(roomId)).toFlow()
            .map { it.dataAssertNoErrors.pinnedMessage }, roomId
    )

    /** What the discussion screen shows for [data]. */
    fun toViewState(data: DiscussionInternalData): DiscussionViewState {
        val messages = data.messages
        // Branch order matters: with chat disallowed the screen shows Disabled even if messages
        // loaded, so allowChat false with Success gives Disabled.
        val content = when {
            !data.allowChat -> MessagesContentState.Disabled(R.string.paid_feature_chat_snackbar)
            messages is Resource.Success<*> -> {
                // Unchecked cast; a Success holding anything other than a list of DiscussionItem
                // fails here at runtime.
                val items = messages.data as List<DiscussionItem>
                if (items.isEmpty()) MessagesContentState.EmptyMessages.INSTANCE else MessagesContentState.Populated(items)
            }
            // The else branch covers every other Resource state, not only loading.
            messages is Resource.Failure -> MessagesContentState.HiddenMessages.INSTANCE
            else -> MessagesContentState.Loading.INSTANCE
        }
        val gifPreview = data.selectedGif?.let { DiscussionEvent.ShownEvent(it) } ?: DiscussionEvent.HiddenEvent.INSTANCE
        // Input of only spaces with no gif leaves the second value false.
        val sendButton = SendButtonState(
            !data.isSending,
            data.discussionMessageInput.isNotBlank() || data.selectedGif != null
        )
        // Hosts see the pin button only when the feature flag is on; everyone else gets the hidden
        // state.
        val pinButton = if (data.isPinnedCommentFeatureFlagEnabled && data.isHost) {
            PinButtonState.Shown(data.isPinButtonActive)
        } else {
            PinButtonState.HiddenPinButton.INSTANCE
        }
        val pinnedMessage = data.pinnedMessage
        // Hidden whenever there is no message, it is not pinned, or the flag is off, for hosts and
        // users alike.
        val pinnedMessageState = when {
            pinnedMessage == null || !pinnedMessage.isPinned || !data.isPinnedCommentFeatureFlagEnabled ->
                PinnedMessageState.HiddenPinnedMessage.INSTANCE
            data.isHost -> PinnedMessageState.ShownToHost(pinnedMessage, data.isPinnedMessageExpanded)
            else -> PinnedMessageState.ShownToUser(pinnedMessage, data.isPinnedMessageExpanded)
        }
        return DiscussionViewState(
            content, gifPreview, data.discussionMessageInput, data.alneMexOpen, data.isHost,
            data.showLiveArtistMerchDiscussionBanner, sendButton, pinButton, pinnedMessageState
        )
    }
}
