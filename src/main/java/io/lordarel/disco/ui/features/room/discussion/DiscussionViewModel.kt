/*
 * Drives a room's discussion screen. It holds a DiscussionInternalData state through
 * DiscoViewModel, which DiscussionMapper turns into a DiscussionViewState, and it reports one-shot
 * ViewActions through events. On creation it starts long-running listeners for the message list,
 * new messages, chat permission, ownership and the merch banner. When PINNED_COMMENTS is on, it
 * also fetches the pinned message and listens for changes to it. Sending builds the text from the
 * current input and any selected GIF and feeds the load state and a reset back into the state. As
 * the adapter's item handler, it turns user clicks and long clicks into events.
 */
package io.lordarel.disco.ui.features.room.discussion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chat.ChatRepository
import app.discussion.DiscussionAdapter
import app.discussion.DiscussionItem
import app.room.flows.RoomManager
import app.share.FeatureFlagStore
import app.share.Logger2
import app.share.Resource
import app.share.SingleLiveEvent
import io.lordarel.disco.R
import io.lordarel.disco.constants.FeatureFlag
import discussion.DiscussionInternalData
import discussion.DiscussionMapper
import discussion.updateId
import discussion.MessagePinnedAction
import kotlin.jvm.internal.Ref
import discussion.fetchPinnedMessage
import discussion.listenAllowChatChanges
import discussion.listenDiscussionList
import discussion.listenLiveArtistMerchBanner
import discussion.listenNewDiscussionMessages
import discussion.listenOwnerChanges
import discussion.listenPinnedMessageChanges
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage
import ui.base.DiscoViewModel
import ui.base.UiModel
import ui.base.UiState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import app.flow.onLoadStateChanges
import discussion.DiscussionViewState

class DiscussionViewModel constructor(
    val discussionMapper: DiscussionMapper,
    val chatRepository: ChatRepository,
    val logger: Logger2,
    @JvmField val roomManager: RoomManager,
    private val featureFlags: FeatureFlagStore,
    savedStateHandle: SavedStateHandle,
) : DiscoViewModel<DiscussionInternalData, DiscussionViewState>(), DiscussionAdapter.DiscussionItemHandler {

    sealed class ViewAction {
        class RoomSelected(val roomId: String) : ViewAction()
        class UserClicked(val userId: String) : ViewAction()
        /**
         * Carries a fixed string resource id for the screen's snackbar.
         */
        class PaidFeatureSnackbar : ViewAction() {
            val snackbarResId: Int = R.string.paid_feature_chat_snackbar
        }

        object Refresh : ViewAction()
        object ScrollToTop : ViewAction()
        object ShowAlneMex : ViewAction()
        object DismissDialog : ViewAction()
        object ShowRoomMenu : ViewAction()
        object HideKeyboard : ViewAction()
        object ClearInput : ViewAction()
        object Retry : ViewAction()
        class MessagesDeleted(
            val messageIds: ArrayList<String>,
            val pinnedMessage: ChatClientSocketPinnedMessage
        ) : ViewAction()

        class PinStateChanged(val roomId: String, val isPinned: Boolean) : ViewAction()

        class MessagePinToggled(val message: DiscussionItem, val isPinned: Boolean) : ViewAction()
    }

    @JvmField val events = SingleLiveEvent<ViewAction>()

    /**
     * The room id must be in the saved state under ARG_ROOM_ID; if it is missing, !! throws while
     * the view model is being built. It is a var, so a later write changes which room
     * onSendButtonClicked sends to.
     */
    @JvmField var roomId: String = savedStateHandle.get<String>("ARG_ROOM_ID")!!
    /**
     * A getter, so each use reads currentId again rather than a stored copy.
     */
    private val currentState: DiscussionInternalData get() = currentId as DiscussionInternalData

    /**
     * Each listener gets its own coroutine so that one long-lived collection does not block the
     * others; all of them stop when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch { listenDiscussionList() }
        viewModelScope.launch { listenNewDiscussionMessages() }
        viewModelScope.launch { listenAllowChatChanges() }
        viewModelScope.launch { listenOwnerChanges() }
        viewModelScope.launch { listenLiveArtistMerchBanner() }
        // The flag is read here and again in createInitialId, so the two agree only if the flag
        // does not change in between.
        if (featureFlags.isEnabled(FeatureFlag.PINNED_COMMENTS)) {
            viewModelScope.launch { fetchPinnedMessage() }
            viewModelScope.launch { listenPinnedMessageChanges() }
        }
    }

    /**
     * Starts with the message list Loading, ownership from roomManager.isOwner() and the
     * PINNED_COMMENTS flag. The arguments are positional, so their order must match
     * DiscussionInternalData's constructor.
     */
    override fun createInitialId(): DiscussionInternalData = DiscussionInternalData(
        Resource.Loading.INSTANCE as Resource<List<DiscussionItem>>, null, "",
        false, false, roomManager.isOwner(), false, false,
        featureFlags.isEnabled(FeatureFlag.PINNED_COMMENTS), null, false, true
    )

    override fun toViewState(id: DiscussionInternalData): DiscussionViewState =
        discussionMapper.toViewState(id)

    /** Pins [message] (or replaces the pinned one) with the text held in [pinState]. */
    fun pinMessage(pinState: Ref.ObjectRef<String>, message: DiscussionItem) {
        // pinState is a mutable holder shared with the handler, so text either side writes into it
        // is visible to the other.
        viewModelScope.launch { MessagePinnedAction(this@DiscussionViewModel, pinState, message)() }
    }

    fun onSendButtonClicked() {
        // The input is cleared on screen before the send starts, and nothing below puts it back if
        // the send fails.
        events.value = ViewAction.ClearInput

        viewModelScope.launch {
            chatRepository.sendDiscussionMessage(
                roomId,
                buildString {
                    // Example: input "hi" with a selected GIF whose jsonString is J gives
                    // hi<gif>J</gif>; with no GIF the text is just hi.
                    append(currentState.discussionMessageInput)
                    // A selected GIF is sent inside the message text, wrapped in <gif> tags
                    currentState.selectedGif?.run {
                        jsonString.run {
                            append("<gif>$this</gif>")
                        }
                    }
                },
                currentState.isPinButtonActive
            )
                .catch { logger.error(it.localizedMessage) }
                .onLoadStateChanges {
                    // Each load-state change reported by onLoadStateChanges is wrapped and applied
                    // to the state.
                    updateId(DiscussionFlagUpdate(it))
                }
                .collect {
                    // Each emitted result resets the state through DiscussionTextReset; after an
                    // error, catch logs it and ends the flow, so no reset is applied.
                    updateId(DiscussionTextReset.INSTANCE)
                }
        }
    }

    override fun onUserClick(userId: String) {
        events.value = ViewAction.UserClicked(userId)
    }

    override fun onItemLongClick(message: DiscussionItem) {
        // Only a host with the pinned-comment flag on gets the pin toggle; for anyone else a long
        // click does nothing.
        if (currentState.isPinnedCommentFeatureFlagEnabled && currentState.isHost) {
            // isPinned is true only when a pinned message exists and its isPinned is true; a null
            // pinned message gives false.
            events.value = ViewAction.MessagePinToggled(
                message,
                currentState.pinnedMessage != null && currentState.pinnedMessage?.isPinned == true
            )
        }
    }
}
