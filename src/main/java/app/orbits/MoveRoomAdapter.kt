package app.orbits

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrbitItemBinding
import io.lordarel.disco.data.models.domain.OrbitDomain

/**
 * The orbits a room can be moved to, one row each with the orbit's name, its member count and a
 * radio button checked for the selected orbit. Tapping a row hands its orbit to [listener].
 */
class MoveRoomAdapter(
    private val listener: Listener
) : PagingDataAdapter<MoveRoomItem, MoveRoomAdapter.ViewHolder>(DiffCallback) {

    interface Listener {
        fun launch(item: OrbitDomain)
    }

    class ViewHolder(val binding: OrbitItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(OrbitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A placeholder (null) row is left as it is until its item loads.
        val item = getItem(position) ?: return
        holder.binding.titleView.text = item.orbit.name
        holder.binding.memberCountView.text = item.orbit.subCount.toString()
        holder.binding.selectRadio.isChecked = item.isSelected
        holder.binding.root.setOnClickListener { listener.launch(item.orbit) }
        holder.binding.selectRadio.setOnClickListener { listener.launch(item.orbit) }
    }

    private object DiffCallback : DiffUtil.ItemCallback<MoveRoomItem>() {
        override fun areItemsTheSame(oldItem: MoveRoomItem, newItem: MoveRoomItem) = oldItem.orbit.id == newItem.orbit.id
        override fun areContentsTheSame(oldItem: MoveRoomItem, newItem: MoveRoomItem) = oldItem == newItem
    }
}
