/*
 * Binds paged orbit search results to rows inflated from ItemSearchOrbitBinding. Paging may supply
 * null items for pages not yet loaded. Each bound row sends its join and row taps to the one
 * listener given at construction, and OrbitDiff matches rows by orbit id.
 */
package app.search.orbit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSearchOrbitBinding
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.OrbitDomain

/** The pages of orbits found by a search: name, description and a join button per row. */
class OrbitsAdapter(private val listener: OrbitActions.Listener) :
    PagingDataAdapter<OrbitDomain, OrbitsAdapter.OrbitViewHolder>(OrbitDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OrbitViewHolder(ItemSearchOrbitBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OrbitViewHolder, position: Int) {
        // A null item is a placeholder, and its row keeps whatever was last bound to it.
        getItem(position)?.let { holder.bind(it, listener) }
    }

    class OrbitViewHolder(private val binding: ItemSearchOrbitBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(orbit: OrbitDomain, listener: OrbitActions.Listener) {
            // Only SUBSCRIBER counts as joined; any other status shows Join on an unselected
            // button.
            val isJoined = orbit.status == OrbitDomain.Status.SUBSCRIBER
            binding.titleTextView.text = orbit.name
            binding.subtitleTextView.text = orbit.description
            binding.joinButton.isSelected = isJoined
            binding.joinButton.setText(binding.root.context.getString(if (isJoined) R.string.joined else R.string.join))
            // The status captured at bind time is passed, so a tap before the next rebind reports
            // the old status.
            binding.joinButton.setOnClickListener { listener.onJoinClick(orbit.id, isJoined) }
            binding.root.setOnClickListener { listener.onOrbitClick(orbit) }
        }
    }

    private object OrbitDiff : DiffUtil.ItemCallback<OrbitDomain>() {
        /**
         * A status change after a join keeps the same id, so that row is rebound in place.
         */
        override fun areItemsTheSame(oldItem: OrbitDomain, newItem: OrbitDomain) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: OrbitDomain, newItem: OrbitDomain) = oldItem == newItem
    }
}
