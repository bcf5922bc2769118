/*
 * Shows room users as name tags. setItems replaces the whole list, and each row is a Tag view
 * built in code and filled by position.
 */
package app.ui.tags

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.lordarel.disco.ui.components.Tag
import users.RoomUser

/** The people of a room card, one name tag each, in the order given. */
class TagAdapter : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    private var items: List<RoomUser> = emptyList()

    /**
     * The given list is held as is, not copied, and notifyDataSetChanged rebinds every row because
     * no diffing is done.
     */
    fun setItems(users: List<RoomUser>) {
        items = users
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TagViewHolder(Tag(parent.context, null))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // A user with no full name gets an empty tag rather than null.
        holder.tag.setTagText(items[position].user.fullName.orEmpty())
    }

    override fun getItemCount() = items.size

    class TagViewHolder(val tag: Tag) : RecyclerView.ViewHolder(tag)
}
