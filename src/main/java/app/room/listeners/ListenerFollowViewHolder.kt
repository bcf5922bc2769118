/*
 * Binds a listener row for everyone but the host: the button shows following or follow from the
 * user's follow flag and hands clicks to the handler passed as payload.
 */
package app.room.listeners

import app.binding.ItemFollowBinding
import io.lordarel.disco.R
import ui.base.BindingRecyclerAdapter

/** A listener's row for everyone but the host: its button follows or unfollows the listener. */
class ListenerFollowViewHolder(private val itemBinding: ItemFollowBinding) :
    BindingRecyclerAdapter.ViewHolder<ListenerItem>(itemBinding) {

    override fun bind(item: ListenerItem, payload: Any?) {
        // Other item kinds leave the row as last bound.
        if (item !is ListenerItem.RegularListener) return
        val handler = payload as ListenersAdapter.ListenerActionHandler
        itemBinding.bindListener(item, handler)
        // A null flag counts as not following.
        val following = item.user.isFollowing == true
        itemBinding.followButton.isSelected = following
        itemBinding.followButton.setText(
            itemBinding.root.context.getString(if (following) R.string.following else R.string.follow)
        )
        itemBinding.followButton.setOnClickListener { handler.onHostActionClicked(item) }
    }

    companion object {
        /**
         * Host rows use this type plus one.
         */
        @JvmField
        val viewType = R.layout.item_follow
    }
}
