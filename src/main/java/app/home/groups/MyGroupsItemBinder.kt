/*
 * Binds a feed footer item: resizes its button from the footer data and shows the join title and
 * search button only when more items exist, wiring that button to load more.
 */
package app.home.groups

import android.view.View
import app.binding.OnboardingFooterBinding
import app.ui.feed.FeedItem
import app.ui.feed.FeedAdapter
import util.ButtonSizeHelper
import ui.base.BindingRecyclerAdapter

class MyGroupsItemBinder(override val binding: OnboardingFooterBinding) :
    BindingRecyclerAdapter.ViewHolder<FeedItem.FooterItem>(binding) {

    override fun bind(data: FeedItem.FooterItem, handler: Any?) {
        ButtonSizeHelper.update(binding, data.footer)
        binding.joinMoreGroupsTitle.setVisibility(if (data.hasMore) View.VISIBLE else View.GONE)
        binding.searchOrbitsButton.setVisibility(if (data.hasMore) View.VISIBLE else View.GONE)

        if (data.hasMore) {
            // When hasMore is true, the handler must be an ExtendedRoomClickListener, or this cast
            // throws.
            val listener = handler as FeedAdapter.ExtendedRoomClickListener
            binding.searchOrbitsButton.setOnClickListener { listener.onLoadMore() }
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
