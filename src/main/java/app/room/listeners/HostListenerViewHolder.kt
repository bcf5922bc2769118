/*
 * Binds a listener row for the host on the shared follow-row binding, turning its button into an
 * invite to speak that reports clicks to the handler passed as payload.
 */
package app.room.listeners

import app.binding.ItemFollowBinding
import io.lordarel.disco.R
import ui.base.BindingRecyclerAdapter

/** The host's row for a listener: its button invites the listener to speak. */
class HostListenerViewHolder(private val itemBinding: ItemFollowBinding) :
    BindingRecyclerAdapter.ViewHolder<ListenerItem>(itemBinding) {

    override fun bind(item: ListenerItem, payload: Any?) {
        if (item !is ListenerItem.RegularListener) return
        val handler = payload as ListenersAdapter.ListenerActionHandler
        itemBinding.bindListener(item, handler)
        itemBinding.followButton.isSelected = false
        itemBinding.followButton.setText(itemBinding.root.context.getString(R.string.invite_to_speak))
        itemBinding.followButton.setOnClickListener { handler.onInviteClicked(item) }
    }

    companion object {
        /**
         * One above ListenerFollowViewHolder's type, so both rows on ItemFollowBinding stay apart.
         */
        @JvmField
        val viewType = R.layout.item_follow + 1
    }
}
