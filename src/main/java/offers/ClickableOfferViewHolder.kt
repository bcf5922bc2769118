/*
 * Binds the view-more row of the offers list, so a click on its button passes the ViewMoreItem to
 * the listener.
 */
package offers

import ui.base.BaseListAdapter
import io.lordarel.disco.databinding.ItemOffersButtonBinding

class ClickableOfferViewHolder(
    override val binding: ItemOffersButtonBinding
) : BaseListAdapter.ItemViewHolder<OfferItem>(binding) {

    companion object {
        const val viewType = 0
    }

    override fun bind(item: OfferItem, listener: Any?) {
        // Both casts throw if the item is not a ViewMoreItem or the listener is not an
        // OfferListener.
        val viewMoreItem = item as OfferItem.ViewMoreItem
        val offerListener = listener as OfferAdapter.OfferListener

        binding.viewMoreOfferingsButton.setOnClickListener { offerListener.onViewMoreClicked(viewMoreItem) }
    }
}
