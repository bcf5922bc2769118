/*
 * Builds the option list for a pinned message's dialog from saved-state arguments and turns the
 * user's choice into navigation events. The init block puts an unpin item and a view-profile item
 * first. It then appends one open-link item per link argument and publishes the combined list once
 * as the view state. onOptionSelected maps the chosen action to an Event. For a link, it recovers
 * the URL from the item's title rather than from stored data. unpin runs the removal request in a
 * non-cancellable context.
 */
package io.lordarel.disco.ui.features.room.pinnedMessage.bottomoptionsmenu

import androidx.lifecycle.SavedStateHandle
import ui.base.BaseViewModel
import app.chat.ChatRepository
import app.share.Logger2 as Logger
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import io.lordarel.disco.R
import java.util.stream.Collectors
import kotlinx.coroutines.flow.MutableStateFlow
import dialog.options.DialogOptionsAdapter
import dialog.options.DialogOptionsViewItem
import dialog.options.ProfileOptionAction
import dialog.options.removePinnedMessage
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PinnedMessageOptionsDialogViewModel(
    val logger: Logger,
    savedStateHandle: SavedStateHandle,
    private val stringProvider: ResourceProvider,
    val chatRepository: ChatRepository,
) : BaseViewModel(), DialogOptionsAdapter.OptionSelectionListener<ProfileOptionAction> {

    /**
     * Missing arguments fall back to empty values instead of failing, so a dialog opened without a
     * user id emits ViewProfile with an empty string.
     */
    private var userId: String = savedStateHandle.get("ARG_USER_ID") ?: ""
    private var linkArg: List<String> = savedStateHandle.get("ARG_LINK") ?: listOf()
    var roomId: String = savedStateHandle["ARG_ROOM_ID"] ?: ""
    var messageId: String = savedStateHandle.get<String>("ARG_MESSAGE_ID") ?: ""
    private var optionItems: List<DialogOptionsViewItem<ProfileOptionAction>>

    val viewState: MutableStateFlow<ViewState>
    val navigationEvents = SingleLiveEvent<Event>()

    init {
        optionItems = listOf(
            DialogOptionsViewItem(
                ProfileOptionAction.UNPIN,
                R.drawable.encore_icon_pin_24,
                stringProvider.getString(R.string.pinned_message_dialog_unpin),
            ),
            DialogOptionsViewItem(
                ProfileOptionAction.ViEW_PROFILE,
                R.drawable.encore_icon_user_24,
                stringProvider.getString(R.string.pinned_message_dialog_view_profile),
            ),
        )
        // Each link becomes its own item whose title embeds the link through a format string. With
        // no links, only the two fixed items appear, so the list always has at least two entries.
        val linkOptions = linkArg.stream().map {
            DialogOptionsViewItem(
                ProfileOptionAction.OPEN_LINK,
                R.drawable.encore_icon_external_link_24,
                stringProvider.getFormattedString(R.string.pinned_message_dialog_open_link, it),
            )
        }.collect(Collectors.toList())
        // The list is built once here and never changed afterwards, so later changes to the
        // arguments are not reflected.
        viewState = MutableStateFlow(
            ViewState(
                optionItems = optionItems + linkOptions
            )
        )
    }

    override fun onOptionSelected(
        option: ProfileOptionAction,
        imageTitle: String
    ) {
        // Any action other than these three leaves navigationEvents unchanged.
        when (option) {
            ProfileOptionAction.OPEN_LINK -> {
                // The link is the second word of the option's title
                navigationEvents.value = Event.OpenLink(imageTitle.split(" ")[1])
            }

            ProfileOptionAction.UNPIN -> {
                navigationEvents.value = Event.Unpin()
            }

            ProfileOptionAction.ViEW_PROFILE -> {
                navigationEvents.value = Event.ViewProfile(userId)
            }

            else -> Unit
        }
    }

    /** Takes the pinned message off the room; the request goes on after the dialog's dismissal clears this view model. */
    fun unpin() {
        viewModelScope.launch { withContext(NonCancellable) { removePinnedMessage() } }
    }

    /**
     * Wraps the list so that the state flow emits one value holding every option in display order.
     */
    data class ViewState(
        val optionItems: List<DialogOptionsViewItem<ProfileOptionAction>>,
    )

    sealed class Event {
        class Unpin : Event()

        class OpenLink(val link: String) : Event()
        class ViewProfile(val userId: String) : Event()
    }
}
