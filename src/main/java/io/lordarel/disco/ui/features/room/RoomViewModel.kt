/*
 * A Hilt view model for a live room screen that reads the room id, an optional push notification
 * and a media-notification flag from its saved state. It turns user events into ViewAction
 * messages sent through a buffered channel, and posts ViewEffect values to LiveData. Loading the
 * room, loading speakers, observing the room and ending it each run as a separate coroutine on
 * viewModelScope, with this model passed in. The room property must be assigned before
 * onEndingConfirmationDialogAction reads room.isRecording, while leaving checks initialization
 * first.
 */
package io.lordarel.disco.ui.features.room

import androidx.lifecycle.MutableLiveData as w
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import config.RemoteConfigWrapper
import core.app.main.data.repository.AblyRepository
import core.app.main.data.repository.CurrentUserRepository
import core.app.main.data.repository.RoomRepository
import app.chat.PreferenceStore as SessionRepository
import ui.base.BaseViewModel
import core.app.main.ui.feature.room.EndRoomCoroutine
import core.app.main.ui.feature.room.LoadRoomCoroutine
import core.app.main.ui.feature.room.LoadSpeakersCoroutine
import core.app.main.ui.feature.room.ObserveRoomCoroutine
import app.room.flows.RoomManager
import core.app.main.util.FeatureFlags
import app.share.Logger2 as Logger
import app.share.ResourceProvider as StringProvider
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.RoomDomain.LiveRoom
import io.lordarel.disco.utils.PushNotification
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class RoomViewModel @Inject constructor(
    val roomRepository: RoomRepository,
    val ablyRepository: AblyRepository,
    val sessionRepository: SessionRepository,
    val stringProvider: StringProvider,
    val featureFlags: FeatureFlags,
    val logger: Logger,
    val roomManager: RoomManager,
    val remoteConfigWrapper: RemoteConfigWrapper,
    savedStateHandle: SavedStateHandle,
    val currentUserRepository: CurrentUserRepository
) : BaseViewModel() {

    /**
     * Reading this before assignment throws, so sendLeaveRoomMessageAndCloseActivity checks
     * isInitialized before using it.
     */
    lateinit var room: LiveRoom
    /**
     * Index of the pager page last reported through onViewPagerChangeListener, starting at the
     * first page.
     */
    var currentPage = 0
    /**
     * The !! makes construction throw if the saved state has no "roomId", so the screen must be
     * opened with one.
     */
    var roomId: String = savedStateHandle.get<String>("roomId")!!
    /**
     * Null unless the screen was opened from a push, and initializeRoomState uses that to decide
     * whether a full room is joined.
     */
    val pushNotification: PushNotification? = savedStateHandle.get<PushNotification>("pushNotification")
    /**
     * Falls back to false when the argument is absent.
     */
    val fromMediaNotification: Boolean =
        savedStateHandle.get<Boolean>("ARG_FROM_MEDIA_NOTIFICATION_CONTROL") ?: false

    /**
     * LiveData keeps only the latest effect, and setValue must run on the main thread.
     */
    val viewEffects = w<ViewEffect>()
    /**
     * With a buffer, sends from launched coroutines return without waiting for a receiver until
     * the buffer fills.
     */
    val actions = Channel<ViewAction>(Channel.BUFFERED)

    /**
     * With atCapacity true, isRejoin false and a push present, only ShowInfo is sent; any other
     * mix, such as rejoining a full room, runs the full load.
     */
    fun initializeRoomState(room: LiveRoom, isRejoin: Boolean) {
        // A full room opened from a push notification is not joined
        if (room.atCapacity && !isRejoin && pushNotification != null) {
            viewModelScope.launch { actions.send(ViewAction.ShowInfo) }
        } else {
            // These three coroutines run independently of each other, with no order between them.
            viewModelScope.launch(block = LoadRoomCoroutine(this, null))
            viewModelScope.launch(block = LoadSpeakersCoroutine(this, null))
            viewModelScope.launch(block = ObserveRoomCoroutine(this, null))
            viewModelScope.launch {
                // Sending JoinRoom before RoomInfoLoaded in one coroutine keeps those two in that
                // order for the collector.
                actions.send(ViewAction.JoinRoom(room, pushNotification))
                // True when some speaker id matches the stored user id; an empty speaker list
                // gives false.
                val isSpeaker = room.speakers.any { speaker ->
                    speaker.id == sessionRepository.getUserId()
                }
                actions.send(ViewAction.RoomInfoLoaded(room.id, room.title, room.subtitle, isSpeaker))
            }
            // Posted right away, so observers may see it before the actions sent from the
            // coroutines above.
            viewEffects.setValue(ViewEffect.RoomLoaded(room))
        }
    }

    fun navigateHome() {
        viewModelScope.launch { actions.send(ViewAction.NavigateHome) }
    }

    /**
     * A recording room first asks the user to confirm; otherwise the room is ended at once.
     */
    fun onEndingConfirmationDialogAction() {
        if (room.isRecording) {
            val spannable = SpannableStringBuilder()
                .append(stringProvider.getString(R.string.recording_remainder_dialog_message))

            // Taken before the bold part is appended, so the span covers just that part: a
            // 10-character first part and a 5-character bold part give a span of 10 to 15.
            val start = spannable.length
            spannable.append(stringProvider.getString(R.string.recording_remainder_dialog_message_bold))
            // SPAN_INCLUSIVE_EXCLUSIVE leaves text appended at the span end unstyled, so the
            // closing part stays plain.
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            spannable.append(stringProvider.getString(R.string.recording_remainder_dialog_message_end_part))
            viewModelScope.launch { actions.send(ViewAction.ShowEndingConfirmation(spannable)) }
        } else {
            viewModelScope.launch(block = EndRoomCoroutine(this, null))
        }
    }

    fun onErrorCloseImageViewClicked() {
        viewModelScope.launch { actions.send(ViewAction.CloseRoom) }
    }

    fun onNavigateToDiscussionTab() {
        // SelectPage asks the view to move the pager, and the direct call below updates
        // currentPage without waiting for the pager callback.
        viewModelScope.launch { actions.send(ViewAction.SelectPage(1)) }
        onViewPagerChangeListener(1)
    }

    fun onViewPagerChangeListener(page: Int) {
        currentPage = page
        // Only a move to the first page emits PageChanged; other pages just update currentPage.
        if (page == 0) viewModelScope.launch { actions.send(ViewAction.PageChanged) }
    }

    fun sendLeaveRoomMessageAndCloseActivity() {
        if (this::room.isInitialized) {
            roomManager.leaveRoom()
        } else {
            Firebase.crashlytics.recordException(Exception("room is not initialized when trying to leave"))
        }
        // CloseRoom is sent in both branches, so the screen closes even when leaving could not be
        // sent.
        viewModelScope.launch { actions.send(ViewAction.CloseRoom) }
    }

    fun showLeavingConfirmationDialog() {
        viewModelScope.launch {
            actions.send(ViewAction.SetLeaveConfirmation(roomManager.shouldConfirmLeave()))
        }
    }

    /**
     * Being sealed lets the collector handle every action in an exhaustive when.
     */
    sealed class ViewAction {
        object CloseRoom : ViewAction()
        object PageChanged : ViewAction()
        class ShowRoom(val room: LiveRoom) : ViewAction()
        object NavigateHome : ViewAction()
        class JoinRoom(val room: LiveRoom, val pushNotification: PushNotification?) : ViewAction()
        object OpenDiscussion : ViewAction()
        class OpenArtist(val artistId: String) : ViewAction()
        class ShowBodyDialog(val bodyMessage: SpannableString) : ViewAction()
        class ShowEndDialog(val bodyMessage: SpannableString) : ViewAction()
        class SelectPage(val page: Int) : ViewAction()
        object ShowLeaveDialog : ViewAction()
        class ShowMessage(val message: String) : ViewAction()
        object ShowInfo : ViewAction()
        class SetLeaveConfirmation(val isLeaving: Boolean) : ViewAction()
        class ShowEndingConfirmation(val message: SpannableStringBuilder) : ViewAction()
        class UpdateRoom(
            val room: LiveRoom,
            val isLeaving: Boolean
        ) : ViewAction()

        class RoomInfoLoaded(
            val roomId: String,
            val roomTitle: String,
            val roomSubtitle: String,
            val isSpeaker: Boolean
        ) : ViewAction()

        class SetSpeaker(isSpeaker: Boolean) : ViewAction()
        class ShowError(val message: String) : ViewAction()
    }

    /**
     * One-shot outcomes delivered through viewEffects instead of the action channel.
     */
    sealed class ViewEffect {
        object Closed : ViewEffect()
        class ToastMessage(val message: String) : ViewEffect()
        class BlockedMessage(val blockedMessage: String) : ViewEffect()
        class RoomLoaded(room: LiveRoom) : ViewEffect()
        object Dismissed : ViewEffect()
    }

}
