/*
 * Shows up to three user avatars as a facepile. The init block adds the inflated root to this
 * layout and then builds a ConstraintSet that calls constrainToParent on it. setUsers then loads
 * each user's small photo into the matching icon and hides any icon that has no user.
 */
package io.lordarel.disco.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import images.load as loadImageFromUrl
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.FacepileComponentBinding
import countrypicker.constrainToParent
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.UserDomain

class FacepileComponent @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    /**
     * The binding is inflated unattached because the init block adds its root by hand, before the
     * ConstraintSet is built.
     */
    private val binding = FacepileComponentBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        ConstraintSet().run {
            addView(binding.root)
            // This must follow addView so that the cloned set already contains the new root.
            clone(this@FacepileComponent) // Copy the constraints of all children
            constrainToParent(binding.root, this@FacepileComponent)
        }
    }

    /**
     * The list must hold at least one user, because users[0] throws on an empty list. The first
     * icon is never hidden. For example, with two users, icons 1 and 2 show and icon 3 is GONE.
     */
    fun setUsers(users: List<UserDomain>) {
        binding.orbitUserDetailIcon1.run {
            loadImageFromUrl(users[0].photoSmallUrl, R.drawable.ic_avatar_default)
        }
        binding.orbitUserDetailIcon2.run {
            // A hidden icon keeps whatever image it last loaded; only its visibility changes.
            visibility = if (users.size > 1) VISIBLE else GONE
            if (users.size > 1) {
                loadImageFromUrl(users[1].photoSmallUrl, R.drawable.ic_avatar_default)
            }
        }
        binding.orbitUserDetailIcon3.run {
            visibility = if (users.size > 2) VISIBLE else GONE
            if (users.size > 2) {
                loadImageFromUrl(users[2].photoSmallUrl, R.drawable.ic_avatar_default)
            }
        }
    }
}
