package app.orbit2

import androidx.core.view.isVisible
import app.binding.OrbitItemBinding
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.OrbitDomain
import io.lordarel.disco.ui.features.createroom.selectorbits.SelectOrbitItemHandler
import ui.base.BindingRecyclerAdapter

class OrbitItemBinder(private val binding: OrbitItemBinding) :
    BindingRecyclerAdapter.ViewHolder<OrbitDomain>(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(item: OrbitDomain, extra: Any?) {

        // extra must be a SelectOrbitItemHandler; a null or any other type fails this cast with an
        // exception.
        val eventListener = extra as SelectOrbitItemHandler

        binding.layout.setOnClickListener {
            // Row and radio clicks both report the radio's checked state at click time, so a row
            // tap passes the state before any change.
            eventListener.onSelected(item, binding.selectRadio.isChecked)
        }

        binding.selectRadio.setOnClickListener {
            eventListener.onSelected(item, binding.selectRadio.isChecked)
        }

        binding.titleView.text = item.name

        // The count both selects the plural form and fills its placeholder.
        val memberQuantity = item.subCount
        binding.memberCountTextView.text =
            binding.root.context.resources
                .getQuantityString(R.plurals.members, memberQuantity, memberQuantity)
        binding.memberCountTextView.isVisible = false
    }
}
