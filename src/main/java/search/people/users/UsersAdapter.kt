/*
 * Shows paged people-search results. Each row has a photo, full name, formatted username and a
 * follow button that is hidden on the signed-in user's own row. Follow taps and row taps go to the
 * UserListener given at construction. UserDiff lets paging match rows by user id.
 */
package search.people.users

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFollowBinding
import images.load
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.UserDomain
import search.people.SearchUserViewItem

/** The pages of people found by a search: photo, names and a follow button per row. */
class UsersAdapter(private val listener: UserListener) :
    PagingDataAdapter<SearchUserViewItem, UsersAdapter.UserViewHolder>(UserDiff) {

    /**
     * Receives a row's user on taps; the adapter does not change follow state itself.
     */
    interface UserListener {
        fun onFollowToggled(domain: UserDomain)

        fun onUserClicked(domain: UserDomain)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UserViewHolder(ItemFollowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // getItem returns null for a placeholder not yet loaded, and such a row is left unbound.
        getItem(position)?.let { holder.bind(it, listener) }
    }

    class UserViewHolder(private val binding: ItemFollowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchUserViewItem, listener: UserListener) {
            val user = item.user
            val context = binding.root.context
            binding.fullNameTextView.text = user.fullName
            // The raw username fills the username_format string.
            binding.profileUserName.text = context.getString(R.string.username_format, user.username)
            binding.profilePictureImageView.load(user.photoSmallUrl, R.drawable.ic_avatar_default)
            // No follow button on the signed-in user's own row.
            binding.followButton.isVisible = !item.isCurrentUser
            // isFollowing may be null, which counts as not following. For example, null gives an
            // unselected button labelled follow.
            binding.followButton.isSelected = user.isFollowing == true
            // The label follows the same test as the selected state, so the two always agree.
            binding.followButton.setText(context.getString(if (user.isFollowing == true) R.string.following else R.string.follow))
            binding.followButton.setOnClickListener { listener.onFollowToggled(user) }
            binding.root.setOnClickListener { listener.onUserClicked(user) }
        }
    }

    /**
     * Rows match by userId, and their contents are compared with equals, so any change to a found
     * user's item redraws that row.
     */
    private object UserDiff : DiffUtil.ItemCallback<SearchUserViewItem>() {
        override fun areItemsTheSame(oldItem: SearchUserViewItem, newItem: SearchUserViewItem) =
            oldItem.userId == newItem.userId

        override fun areContentsTheSame(oldItem: SearchUserViewItem, newItem: SearchUserViewItem) = oldItem == newItem
    }
}
