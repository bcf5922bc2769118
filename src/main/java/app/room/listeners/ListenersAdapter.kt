/*
 * Shows a room's listeners in rows inflated from ItemFollowBinding. The isHost flag, fixed at
 * construction, picks one holder kind for the whole list. The base adapter gets its inflater,
 * holders and payload here, and DiffCallback matches rows by listenerKey.
 */
package app.room.listeners

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.binding.ItemFollowBinding
import io.lordarel.disco.data.models.domain.UserDomain
import ui.base.BindingRecyclerAdapter
import ui.base.InflateBinding

/**
 * The listeners of a room, page by page. The host's rows invite a listener to speak; everyone
 * else's rows follow or unfollow the listener.
 */
class ListenersAdapter(
    private val handler: ListenerActionHandler,
    private val isHost: Boolean,
) : BindingRecyclerAdapter<ListenerItem>(DiffCallback) {

    interface ListenerActionHandler {
        fun onInviteClicked(item: ListenerItem.RegularListener)

        fun onHostActionClicked(item: ListenerItem.RegularListener)

        fun onListenerClick(item: ListenerItem.RegularListener)
    }

    interface Handler {
        fun onListenerClick(user: UserDomain)
    }

    interface ItemHandler {
        fun onItemClicked(item: ListenerItem.User)
    }

    /**
     * isHost is a val, so every position gets the same view type. Showing the host rows to a
     * different viewer takes a new adapter.
     */
    override fun getItemViewType(position: Int): Int =
        if (isHost) HostListenerViewHolder.viewType else ListenerFollowViewHolder.viewType

    override fun getBindingInflater(viewType: Int): InflateBinding = ItemFollowBinding::inflate

    /**
     * Both holders take an ItemFollowBinding, and getBindingInflater always inflates one, so the
     * cast holds for every binding.
     */
    override fun createViewHolder(binding: ViewBinding): ViewHolder<out ListenerItem> =
        if (isHost) HostListenerViewHolder(binding as ItemFollowBinding) else ListenerFollowViewHolder(binding as ItemFollowBinding)

    override fun getPayload(): Any = handler

    private object DiffCallback : DiffUtil.ItemCallback<ListenerItem>() {
        /**
         * Only two RegularListener items with equal listenerKey count as the same row. Any other
         * pair never matches, so DiffUtil removes and inserts it instead of updating it in place.
         */
        override fun areItemsTheSame(oldItem: ListenerItem, newItem: ListenerItem): Boolean =
            oldItem is ListenerItem.RegularListener && newItem is ListenerItem.RegularListener &&
                oldItem.listenerKey == newItem.listenerKey

        override fun areContentsTheSame(oldItem: ListenerItem, newItem: ListenerItem): Boolean = oldItem == newItem
    }
}
