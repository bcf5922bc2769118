package app.welnonia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.room.model.StageUser
import databinding.ItemSpeakerStageUserBinding
import images.load
import io.lordarel.disco.R
import ui.base.BaseListAdapter

/**
 * The speakers of a stage, one cell each (the live stage grid and the warm-up lobby list). The
 * view type is the item layout, which the stage grid sizes its cells by.
 */
class SpeakerAdapter(private val handler: Handler) : BaseListAdapter<StageUser>(DiffCallback) {

    interface Handler {
        fun onSpeakerClicked(stageUser: StageUser)
    }

    override val payload: Any? get() = handler

    override fun getItemViewType(position: Int): Int = R.layout.item_speaker_stage_user

    override fun getBindingInflater(viewType: Int): (LayoutInflater, ViewGroup, Boolean) -> ViewBinding =
        ItemSpeakerStageUserBinding::inflate

    override fun createViewHolder(binding: ViewBinding): ItemViewHolder<out StageUser> =
        SpeakerViewHolder(binding as ItemSpeakerStageUserBinding)

    class SpeakerViewHolder(private val itemBinding: ItemSpeakerStageUserBinding) :
        ItemViewHolder<StageUser>(itemBinding) {
        override fun bind(item: StageUser, payload: Any?) {
            itemBinding.fullNameTextView.text = item.fullName
            itemBinding.profilePictureImageView.load(item.profilePictureUrl, R.drawable.ic_avatar_default)
            // A muted speaker's picture is dimmed.
            itemBinding.profilePictureImageView.alpha = if (item.isMuted) 0.5f else 1f
            itemBinding.root.setOnClickListener { (payload as Handler).onSpeakerClicked(item) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<StageUser>() {
        override fun areItemsTheSame(oldItem: StageUser, newItem: StageUser) = oldItem.uid == newItem.uid
        override fun areContentsTheSame(oldItem: StageUser, newItem: StageUser) = oldItem == newItem
    }
}
