/*
 * Builds an ItemInviteFollowerBinding by inflating the follower row layout and finding its four
 * child views by id. It is a function object, so the adapter can hand it out wherever a
 * (LayoutInflater, ViewGroup?, Boolean) factory is expected. The lookups run in order, and the
 * first missing view stops the build with a NullPointerException.
 */
package app.soltaro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.ItemInviteFollowerBinding
import io.lordarel.disco.R
import io.lordarel.disco.ui.components.LockerRoomTextView

@Suppress("FunctionName")
internal object ItemInviteFollowerInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemInviteFollowerBinding {
  override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): ItemInviteFollowerBinding {
    // Inflates without attaching so that the call returns the row's own root view, not the
    // container; attaching is done separately below.
    val rootView = inflater.inflate(R.layout.item_invite_follower, container, false)
    // When attach is true the container must be non-null, or the !! throws.
    if (attach) {
      container!!.addView(rootView)
    }
    val id = R.id.inviteFollowerProfileImage
    val profileImageView = ViewBindings.findChildViewById<ImageView>(rootView, id)
        ?: return rootView.viewNotFound(id)

    val inviteFollowerRadioButton = R.id.inviteFollowerRadioButton
    val radioButton = ViewBindings.findChildViewById<RadioButton>(rootView, inviteFollowerRadioButton)
        ?: return rootView.viewNotFound(inviteFollowerRadioButton)

    val inviteFollowerSubtitle = R.id.inviteFollowerSubtitle
    val subtitleTextView = ViewBindings.findChildViewById<LockerRoomTextView>(rootView, inviteFollowerSubtitle)
        ?: return rootView.viewNotFound(inviteFollowerSubtitle)

    val inviteFollowerTitle = R.id.inviteFollowerTitle
    val titleTextView = ViewBindings.findChildViewById<LockerRoomTextView>(rootView, inviteFollowerTitle)
        ?: return rootView.viewNotFound(inviteFollowerTitle)

    // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
    // ClassCastException.
    return ItemInviteFollowerBinding(
      rootView = rootView as ConstraintLayout,
      inviteFollowerProfileImage = profileImageView,
      inviteFollowerRadioButton = radioButton,
      inviteFollowerSubtitle = subtitleTextView,
      inviteFollowerTitle = titleTextView
    )
  }

  // Reports the first required child view that is missing from the inflated layout.
  private fun View.viewNotFound(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}
