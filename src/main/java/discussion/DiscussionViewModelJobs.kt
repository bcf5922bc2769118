package discussion

import app.discussion.DiscussionItem
import app.share.Resource
import io.lordarel.disco.data.models.domain.GifDomain
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage
import io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel

// The jobs the discussion view model starts when it is created; each runs until its scope ends.

suspend fun DiscussionViewModel.listenDiscussionList() = DiscussionListListener(this)()

suspend fun DiscussionViewModel.listenNewDiscussionMessages() = NewDiscussionMessageListener(this)()

suspend fun DiscussionViewModel.listenAllowChatChanges() = AllowChatChangesListener(this)()

suspend fun DiscussionViewModel.listenOwnerChanges() = OwnerChangesListener(this)()

suspend fun DiscussionViewModel.listenLiveArtistMerchBanner() = LiveArtistMerchBannerListener(this)()

suspend fun DiscussionViewModel.fetchPinnedMessage() = PinnedMessageFetchRoutine(this)()

suspend fun DiscussionViewModel.listenPinnedMessageChanges() = PinnedMessageChangesListener(this)()

/**
 * Applies one of the update lambdas written in Java, which Kotlin sees as Function1<Any?, Any?>,
 * to the internal data.
 */
fun DiscussionViewModel.updateInternalData(update: Function1<Any?, Any?>) =
    updateId { update(it) as DiscussionInternalData }

fun DiscussionViewModel.updateId(update: Function1<Any?, Any?>) = updateInternalData(update)

/** A copy of this data with the given fields replaced. */
fun DiscussionInternalData.copy(
    messages: Resource<out List<DiscussionItem>> = this.messages,
    selectedGif: GifDomain? = this.selectedGif,
    discussionMessageInput: String = this.discussionMessageInput,
    alneMexOpen: Boolean = this.alneMexOpen,
    allowChat: Boolean = this.allowChat,
    isHost: Boolean = this.isHost,
    showLiveArtistMerchDiscussionBanner: Boolean = this.showLiveArtistMerchDiscussionBanner,
    isSending: Boolean = this.isSending,
    isPinnedCommentFeatureFlagEnabled: Boolean = this.isPinnedCommentFeatureFlagEnabled,
    pinnedMessage: ChatClientSocketPinnedMessage? = this.pinnedMessage,
    isPinButtonActive: Boolean = this.isPinButtonActive,
    isPinnedMessageExpanded: Boolean = this.isPinnedMessageExpanded,
) = DiscussionInternalData(
    messages, selectedGif, discussionMessageInput, alneMexOpen, allowChat, isHost,
    showLiveArtistMerchDiscussionBanner, isSending, isPinnedCommentFeatureFlagEnabled, pinnedMessage,
    isPinButtonActive, isPinnedMessageExpanded
)

/** The message of a shown pinned-message state. */
val PinnedMessageState.message: ChatClientSocketPinnedMessage
    get() = when (this) {
        is PinnedMessageState.ShownToHost -> pinnedMessage
        is PinnedMessageState.ShownToUser -> pinnedMessage
        else -> throw IllegalStateException("No pinned message is shown")
    }

/** Whether a shown pinned message is expanded to its full text. */
val PinnedMessageState.isExpanded: Boolean
    get() = when (this) {
        is PinnedMessageState.ShownToHost -> isExpanded
        is PinnedMessageState.ShownToUser -> isExpanded
        else -> false
    }
