/*
 * Compares invite-follower items for list diffing: rows are the same item when their user ids
 * match, and unchanged only when the selection flag and full equality both match.
 */
package app.soltaro

import androidx.recyclerview.widget.DiffUtil

internal object InviteFollowerDiffCallback :
  DiffUtil.ItemCallback<InviteFollowerViewItem>() {
  override fun areItemsTheSame(
    oldItem: InviteFollowerViewItem,
    newItem: InviteFollowerViewItem
  ): Boolean = oldItem.userDomain.id == newItem.userDomain.id

  override fun areContentsTheSame(
    oldItem: InviteFollowerViewItem,
    newItem: InviteFollowerViewItem
  ): Boolean =
    oldItem.isSelected == newItem.isSelected && oldItem == newItem
}
