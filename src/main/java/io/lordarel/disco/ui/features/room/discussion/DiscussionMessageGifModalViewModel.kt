/*
 * Sits between the GIF picker screen and the handlers in the discussion package. Each on... method
 * launches, in viewModelScope, a handler object built from this view model (and the GIF or query,
 * where there is one) and invokes it. The gifs flow carries picker Actions, and events turns each
 * of them into exactly one ViewAction for the screen. gifs is a MutableSharedFlow with no replay,
 * so actions emitted before the screen collects events never reach it.
 */
package io.lordarel.disco.ui.features.room.discussion

import app.share.Logger2
import io.lordarel.disco.data.models.domain.GifDomain
import ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import discussion.CancelButtonClickAction
import discussion.EntryFieldClickAction
import discussion.GifSelectedAction
import discussion.PickerClosedAction
import discussion.PickerOpenedAction
import discussion.SearchQueryChangedAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DiscussionMessageGifModalViewModel constructor(
    logger: Logger2
) : BaseViewModel() {
    /**
     * Shown defaults to true, so a bare Shown() becomes SetExpanded(true).
     */
    sealed class Action {
        object Close : Action()
        object Back : Action()
        object ClearQuery : Action()
        class Shown(val shown: Boolean = true) : Action()
        class GifSelected(val gif: GifDomain) : Action()
        class QueryChanged(val query: String) : Action()
    }

    /**
     * Each emission reaches only the collectors subscribed at that moment, and map runs the when
     * once for each collector.
     */
    val gifs = MutableSharedFlow<Action>()

    /** What the screen does with the GIF picker. */
    sealed class ViewAction {
        class GifSelected(val gif: GifDomain) : ViewAction()
        object HideKeyboard : ViewAction()
        object Dismissed : ViewAction()
        class Search(val query: String) : ViewAction()
        object Close : ViewAction()
        class SetExpanded(val isExpanded: Boolean) : ViewAction()
    }

    /** Each picker action turned into what the screen shows for it. */
    val events: Flow<ViewAction> = gifs.map { action ->
        when (action) {
            is Action.GifSelected -> ViewAction.GifSelected(action.gif)
            is Action.QueryChanged -> ViewAction.Search(action.query)
            is Action.Shown -> ViewAction.SetExpanded(action.shown)
            // The when is an expression over a sealed class, so it must stay exhaustive: a new
            // Action subclass needs its own branch here or the code will not compile.
            Action.ClearQuery -> ViewAction.Close
            Action.Back -> ViewAction.Dismissed
            Action.Close -> ViewAction.HideKeyboard
        }
    }

    /**
     * Each handler runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun onPickerClosed() {
        viewModelScope.launch { PickerClosedAction(this@DiscussionMessageGifModalViewModel)() }
    }

    fun onPickerOpened() {
        viewModelScope.launch { PickerOpenedAction(this@DiscussionMessageGifModalViewModel)() }
    }

    fun onGifSelected(gif: GifDomain) {
        // The selected gif is handed straight to the handler and is not stored in this class.
        viewModelScope.launch { GifSelectedAction(this@DiscussionMessageGifModalViewModel, gif)() }
    }

    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch { SearchQueryChangedAction(this@DiscussionMessageGifModalViewModel, query)() }
    }

    fun onEntryFieldClicked() {
        viewModelScope.launch { EntryFieldClickAction(this@DiscussionMessageGifModalViewModel)() }
    }

    fun onCancelClicked() {
        viewModelScope.launch { CancelButtonClickAction(this@DiscussionMessageGifModalViewModel)() }
    }
}
