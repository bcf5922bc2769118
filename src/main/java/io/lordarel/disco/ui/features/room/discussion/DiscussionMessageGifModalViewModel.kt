package io.lordarel.disco.ui.features.room.discussion

import app.share.Logger2
import io.lordarel.disco.data.models.domain.GifDomain
import ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class DiscussionMessageGifModalViewModel constructor(
    logger: Logger2
) : BaseViewModel() {
    sealed class Action {
        object Close : Action()
        object Back : Action()
        object ClearQuery : Action()
        /**
         * Defaults to true; pass false to report the modal hidden.
         */
        class Shown(val shown: Boolean = true) : Action()
        class GifSelected(val gif: GifDomain) : Action()
        class QueryChanged(val query: String) : Action()
    }

    /**
     * Default shared flow keeps no replay, so actions emitted while nothing collects are dropped.
     */
    val gifs = MutableSharedFlow<Action>()
}
