/*
 * Recycler adapter for invite-follower rows: every view type inflates the follower layout, that
 * binding becomes an InviteFollowerViewHolder, and partial rebinds reuse a payload item together
 * with the click listener.
 */
package app.soltaro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.ItemInviteFollowerBinding
import ui.base.BindingRecyclerAdapter

internal class SoltaRoAdapter(
  private val handler: FollowerClickListener
) : BindingRecyclerAdapter<InviteFollowerViewItem>(InviteFollowerDiffCallback) {

  override fun createViewHolder(
    binding: ViewBinding
  ): ViewHolder<out InviteFollowerViewItem> = when (binding) {
    is ItemInviteFollowerBinding -> {
      InviteFollowerViewHolder(binding)
    }
    else -> ViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // With no payloads the base class does a full bind; otherwise only a first payload that is an
    // InviteFollowerViewItem gets bound, and any other payload is ignored.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position)
    } else {
      (payloads.firstOrNull() as? InviteFollowerViewItem)?.let { item ->
        (holder as ViewHolder<InviteFollowerViewItem>).bind(item, handler)
      }
    }
  }

  override fun getPayload(): Any? =
    handler

  override fun getBindingInflater(
    viewType: Int
  ): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding = ItemInviteFollowerInflater
}
