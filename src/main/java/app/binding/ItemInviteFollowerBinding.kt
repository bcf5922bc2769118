package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import io.lordarel.disco.R

/**
 * Binding for layout/item_invite_follower.xml, written by hand in the form that view binding
 * generates. It is Kotlin because ItemInviteFollowerInflater builds it with named arguments. The
 * Java InviteFollowerViewHolder reads the root and three of the views under other names (checkBox,
 * fullName, username), so those are fields too. The two texts (LockerRoomTextViews in the layout)
 * are typed by their AppCompatTextView base, which is all that the callers need.
 */
class ItemInviteFollowerBinding(
    private val rootView: ConstraintLayout,
    @JvmField val inviteFollowerProfileImage: ImageView,
    @JvmField val inviteFollowerRadioButton: RadioButton,
    @JvmField val inviteFollowerSubtitle: AppCompatTextView,
    @JvmField val inviteFollowerTitle: AppCompatTextView,
) : ViewBinding {

    @JvmField
    val root: ConstraintLayout = rootView

    /** The same view as inviteFollowerRadioButton. */
    @JvmField
    val checkBox: RadioButton = inviteFollowerRadioButton

    /** The same view as inviteFollowerTitle. */
    @JvmField
    val fullName: AppCompatTextView = inviteFollowerTitle

    /** The same view as inviteFollowerSubtitle. */
    @JvmField
    val username: AppCompatTextView = inviteFollowerSubtitle

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemInviteFollowerBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemInviteFollowerBinding {
            val root = inflater.inflate(R.layout.item_invite_follower, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ItemInviteFollowerBinding {
            // The id of the view being looked up, named by the exception when it is missing.
            var id = R.id.inviteFollowerProfileImage
            run missingId@{
                val profileImage = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@missingId
                id = R.id.inviteFollowerRadioButton
                val radioButton = ViewBindings.findChildViewById<RadioButton>(rootView, id) ?: return@missingId
                id = R.id.inviteFollowerSubtitle
                val subtitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@missingId
                id = R.id.inviteFollowerTitle
                val title = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: return@missingId
                return ItemInviteFollowerBinding(rootView as ConstraintLayout, profileImage, radioButton, subtitle, title)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
