package app.soltaro

/**
 * The adapter hands this to every bound holder to report the tapped row's item.
 */
internal interface FollowerClickListener {
  fun onFollowerClick(viewItem: InviteFollowerViewItem)
}
