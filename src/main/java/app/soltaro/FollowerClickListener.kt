/*
 * Single-method callback that the adapter hands to view holders when it binds follower items.
 */
package app.soltaro

interface FollowerClickListener {
  fun onFollowerClick(viewItem: InviteFollowerViewItem)
}
