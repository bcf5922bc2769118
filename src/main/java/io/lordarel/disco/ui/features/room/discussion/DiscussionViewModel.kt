package io.lordarel.disco.ui.features.room.discussion

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.chat.ChatRepository
import app.discussion.DiscussionAdapter
import app.discussion.DiscussionItem
import room.RoomManager
import app.share.FeatureFlagStore
import app.share.Logger2
import app.share.Resource
import app.share.SingleLiveEvent
import io.lordarel.disco.R
import io.lordarel.disco.constants.FeatureFlag
import discussion.DiscussionInternalData
import discussion.DiscussionMapper
import discussion.fetchPinnedMessage
import discussion.listenAllowChatChanges
import discussion.listenDiscussionList
import discussion.listenLiveArtistMerchBanner
import discussion.listenNewDiscussionMessages
import discussion.listenOwnerChanges
import discussion.listenPinnedMessageChanges
import io.lordarel.disco.network.socket.receive.ChatClientSocketPinnedMessage
import base.StateViewModel
import ui.base.UiModel
import ui.base.UiState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import util.onLoadStateChanges

class DiscussionViewModel constructor(
    private val discussionMapper: DiscussionMapper,
    private val chatRepository: ChatRepository,
    private val logger: Logger2,
    private val roomManager: RoomManager,
    private val featureFlags: FeatureFlagStore,
    savedStateHandle: SavedStateHandle,
) : StateViewModel(), DiscussionAdapter.Listener {

    sealed class ViewAction {
        class RoomSelected(val roomId: String) : ViewAction()
        class UserClicked(val userId: String) : ViewAction()
        class PaidFeatureSnackbar : ViewAction() {
            val snackbarResId: Int = R.string.paid_feature_chat_snackbar
        }

        object Refresh : ViewAction()
        object ShowAlneMex : ViewAction()
        object DismissDialog : ViewAction()
        object ShowRoomMenu : ViewAction()
        object HideKeyboard : ViewAction()
        object ClearInput : ViewAction()
        object Retry : ViewAction()
        class MessagesDeleted(
            val messageIds: ArrayList<String>,
            val pinnedMessage: ChatClientSocketPinnedMessage?
        ) : ViewAction()

        class PinStateChanged(val roomId: String, val isPinned: Boolean) : ViewAction()

        class MessagePinToggled(val message: DiscussionItem, val isPinned: Boolean) : ViewAction()
    }

    val events = SingleLiveEvent<ViewAction>()

    /**
     * The room id argument is required; construction throws if it is missing.
     */
    private var roomId: String = savedStateHandle.get<String>("ARG_ROOM_ID")!!
    /**
     * Casts the current state. This holds because createInitialId always builds
     * DiscussionInternalData; any other state type would throw here.
     */
    private val currentState: DiscussionInternalData get() = currentId as DiscussionInternalData

    init {
        viewModelScope.launch { listenDiscussionList() }
        viewModelScope.launch { listenNewDiscussionMessages() }
        viewModelScope.launch { listenAllowChatChanges() }
        viewModelScope.launch { listenOwnerChanges() }
        viewModelScope.launch { listenLiveArtistMerchBanner() }
        // The flag is read once at construction. Pinned-message fetching and listening start only
        // if it is on then.
        if (featureFlags.isEnabled(FeatureFlag.PINNED_COMMENTS)) {
            viewModelScope.launch { fetchPinnedMessage() }
            viewModelScope.launch { listenPinnedMessageChanges() }
        }
    }

    override fun createInitialId(): UiState = DiscussionInternalData(
        Resource.Loading, null, "",
        false, false, roomManager.isOwner(), false, false,
        featureFlags.isEnabled(FeatureFlag.PINNED_COMMENTS), null, false, true
    )

    override fun toViewState(id: UiState): UiModel =
        discussionMapper.toViewState(id as DiscussionInternalData)

    fun onSendButtonClicked() {
        // Input is cleared before the send starts. The message text comes from currentState, not
        // the input field.
        events.value = ViewAction.ClearInput

        viewModelScope.launch {
            chatRepository.sendDiscussionMessage(
                roomId,
                buildString {
                    append(currentState.discussionMessageInput)
                    // A selected GIF is sent inside the message text, wrapped in <gif> tags
                    currentState.selectedGif?.run {
                        // If the GIF yields no JSON, only the typed text is sent.
                        getJsonString()?.run {
                            append("<gif>$this</gif>")
                        }
                    }
                },
                currentState.isPinButtonActive
            )
                .catch { logger.error(it.localizedMessage) }
                .onLoadStateChanges {
                    // Each load-state change updates the state flags.
                    updateId(DiscussionFlagUpdate(it))
                }
                .collect {
                    // The text resets on each emitted result, not on errors, which are only
                    // logged.
                    updateId(DiscussionTextReset)
                }
        }
    }

    override fun onUserClicked(userId: String) {
        events.value = ViewAction.UserClicked(userId)
    }

    override fun onMessagePinClicked(message: DiscussionItem) {
        // Pin clicks are ignored unless the feature flag is on and the user is host.
        if (currentState.isPinnedCommentFeatureFlagEnabled && currentState.isHost) {
            // Passes true only when a pinned message exists and is marked pinned.
            events.value = ViewAction.MessagePinToggled(
                message,
                currentState.pinnedMessage != null && currentState.pinnedMessage?.isPinned == true
            )
        }
    }
}
