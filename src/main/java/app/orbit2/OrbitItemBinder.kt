/*
 * Binds one orbit row in a recycler list. It shows the orbit's name and a pluralised member count,
 * and it sends clicks on the row or its radio button to the selection handler passed in as extra.
 */
package app.orbit2

import androidx.core.view.isVisible
import app.binding.OrbitItemBinding
import io.lordarel.disco.R
import io.lordarel.disco.data.models.domain.OrbitDomain
import app.orbit.fragment.OrbitSelectListener as SelectOrbitItemHandler
import ui.base.BindingRecyclerAdapter

class OrbitItemBinder(override val binding: OrbitItemBinding) :
    BindingRecyclerAdapter.ViewHolder<OrbitDomain>(binding) {
    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(item: OrbitDomain, extra: Any?) {

        // extra must be the selection handler; any other value, null included, makes this cast
        // throw ClassCastException.
        val eventListener = extra as SelectOrbitItemHandler

        binding.container.setOnClickListener {
            // Row and radio clicks both report this orbit as the one picked.
            eventListener.onOrbitSelected(item)
        }

        binding.selectRadio.setOnClickListener {
            eventListener.onOrbitSelected(item)
        }

        binding.titleView.text = item.name

        val memberQuantity = item.subCount
        // getQuantityString picks the plural form for memberQuantity and also formats that number
        // into it, so 3 gives the form for 3 with "3" filled in.
        binding.memberCountView.text =
            binding.root.context.resources
                .getQuantityString(R.plurals.members, memberQuantity, memberQuantity)
        binding.memberCountView.isVisible = false
    }
}
