package app.room.listeners

import app.binding.ItemFollowBinding
import images.load
import io.lordarel.disco.R

/** The name, user name and picture of a listener's row; a tap on the row opens the profile. */
internal fun ItemFollowBinding.bindListener(item: ListenerItem.RegularListener, handler: ListenersAdapter.ListenerActionHandler) {
    fullNameTextView.text = item.user.fullName.orEmpty()
    profileUserName.text = item.user.username.orEmpty()
    profilePictureImageView.load(item.user.photoSmallUrl, R.drawable.ic_avatar_default)
    root.setOnClickListener { handler.onListenerClick(item) }
}
