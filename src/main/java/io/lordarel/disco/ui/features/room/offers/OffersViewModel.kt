/*
 * Loads a room's offers and exposes them to OffersActivity as a StateFlow of UiState, starting at
 * Loading. One-shot navigation goes out through a SingleLiveEvent. The room id is taken from saved
 * state when the model is built. Adapter clicks arrive through OfferListener and become OpenLink
 * events.
 */
package io.lordarel.disco.ui.features.room.offers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import app.share.Logger2 as Logger
import app.share.ResourceProvider
import app.share.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import offers.OfferAdapter
import offers.OfferItem
import app.chat.RoomRepository
import app.room.flows.RoomManager
import app.room.offers.fetchOfferingsCoroutine

class OffersViewModel(
    val roomRepository: RoomRepository,
    val stringProvider: ResourceProvider,
    val logger: Logger,
    val roomManager: RoomManager,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(), OfferAdapter.OfferListener {

    /**
     * The `!!` throws if the extra is absent, so the activity must be started with the intent from
     * createIntent.
     */
    val roomId: String = savedStateHandle.get<String>(ARG_ROOM_ID)!!

    sealed class UiState {
        object Loading: UiState()
        object Error: UiState()
        class Content(val title: String, val items: List<OfferItem>) : UiState()
    }

    sealed class Event {
        object Close: Event()
        class OpenLink(val linkUrl: String): Event()
    }

    val uiState = MutableStateFlow<UiState>(UiState.Loading)
    @JvmField val events = SingleLiveEvent<Event>()

    fun loadOffers() {
        uiState.value = UiState.Loading
        viewModelScope.launch {
            fetchOfferingsCoroutine(roomId)
            // Checked after the fetch returns; impressions are logged only when the state is
            // Content at that moment, once per Offer item. Other item kinds are skipped.
            if(uiState.value is UiState.Content) {
                (uiState.value as UiState.Content).items.forEach {
                    if (it is OfferItem.Offer) {
                        logger.analytics(logger.KEY_OFFER_IMPRESSION, it.name)
                    }
                }
            }
        }
    }

    /**
     * Both click handlers only emit a link; opening it is left to the activity.
     */
    override fun onOfferClicked(item: OfferItem.Offer) {
        events.value = Event.OpenLink(item.linkUrl)
    }

    override fun onViewMoreClicked(item: OfferItem.ViewMoreItem) {
        events.value = Event.OpenLink(item.url)
    }
}
