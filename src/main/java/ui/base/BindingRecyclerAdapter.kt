/*
 * Base paging adapter that inflates a view binding for each view type and binds non-null paged
 * items through a generic ViewHolder. Subclasses give the inflater per view type, wrap the binding
 * in a holder and supply the payload passed to every bind.
 */
package ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingRecyclerAdapter<T : Any>(diff: DiffUtil.ItemCallback<T>)
    : PagingDataAdapter<T, RecyclerView.ViewHolder>(diff) {

    /**
     * Keeps only the latest inflated binding; each new holder overwrites it.
     */
    private lateinit var binding: ViewBinding

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder positions yield a null item, so bind is skipped for them.
        @Suppress("UNCHECKED_CAST")
        (holder as ViewHolder<T>).bind(getItem(position) ?: return, getPayload())
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = getBindingInflater(viewType)(inflater, parent, false)
        return createViewHolder(binding)
    }

    open class ViewHolder<T>(protected open val binding: ViewBinding)
        : RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: T, payload: Any?) {}
    }

    protected abstract fun getBindingInflater(viewType : Int) : InflateBinding
    protected abstract fun createViewHolder(binding: ViewBinding) : ViewHolder<out T>
    protected abstract fun getPayload(): Any?
}
