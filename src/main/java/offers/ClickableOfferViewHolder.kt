package offers

import ui.base.BaseListAdapter
import app.binding.ButtonLayoutBinding

class ClickableOfferViewHolder(
    val binding: ButtonLayoutBinding
) : BaseListAdapter.ItemViewHolder(binding) {

    companion object {
        const val viewType = 0
    }

    /**
     * Throws ClassCastException unless given a ViewMoreItem and an IOffersItemHandler.
     */
    override fun bind(item: Any?, listener: Any?) {
        val viewMoreItem = item as OfferItem.ViewMoreItem
        val offerListener = listener as OffersListAdapter.IOffersItemHandler

        binding.primaryButton.setOnClickListener { offerListener.onViewMoreClicked(viewMoreItem) }
    }
}
