/*
 * Turns the offerings fetched for one artist URI into a flat list for the offers screen and
 * publishes it through the view model's uiState. Each offer is copied into an OfferItem.Offer,
 * grouped by category, and placed after a header for its category. A merch group with three or
 * more items also gets a trailing view-more link. Each emission of the repository flow replaces
 * the whole Content state, and a failure that survives one retry sets Error instead.
 */
package app.room.offers

import io.lordarel.disco.R
import io.lordarel.disco.constants.OfferCategory
import io.lordarel.disco.ui.features.room.offers.OffersViewModel
import io.lordarel.disco.ui.features.room.offers.OffersViewModel.UiState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retry
import offers.OfferItem

suspend fun OffersViewModel.fetchOfferingsCoroutine(artistUri: String) {
    // retry(1) re-collects the upstream flow once after a failure; only a second failure reaches
    // catch, which logs and switches to Error with no Content.
    roomRepository.fetchOfferings(artistUri)
        .retry(1)
        .catch { e ->
            logger.error(e.message ?: stringProvider.getString(R.string.error_message_generic))
            uiState.value = UiState.Error
        }
        .collect { offerings ->
            val offerItems: List<OfferItem.Offer> = offerings.offerings.map { offer ->
                OfferItem.Offer(
                    offer.name,
                    offer.description,
                    offer.imageUrl,
                    offer.linkUrl,
                    offer.category
                )
            }
            // groupBy keeps categories in the order they first appear and keeps items in their
            // original order, so the screen order follows the repository's order.
            val group = offerItems.groupBy { item -> item.category }
            val formattedOffersList = mutableListOf<OfferItem>()

            group.forEach { (category, list) ->
                var listByCategory = listOf<OfferItem>(OfferItem.CategoryHeader(category)) + list
                // Merch categories with at least three items get a link to the artist's store
                if (list.size >= 3 && category == OfferCategory.MERCH) {
                    // The store id is the last colon-separated part of the first host URI, so
                    // "x:y:z" gives "z"; with no room or no host URI this yields an empty string.
                    val artistUriId =
                        (roomManager.currentRoomInfo()?.hostUris?.firstOrNull() ?: "").split(":")
                            .last()
                    val viewMoreUrl = "https://shop.spotify.com/artist/$artistUriId/store?utm_medium=llp&utm_source=spotify"
                    listByCategory = listByCategory.plus(OfferItem.ViewMoreItem(viewMoreUrl))
                }

                formattedOffersList.addAll(listByCategory)
            }

            uiState.value = UiState.Content(
                stringProvider.getString(R.string.shop_title, offerings.artistName),
                formattedOffersList
            )
        }
}
