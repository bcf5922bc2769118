/*
 * Base ListAdapter whose rows come from the diffed current list. Subclasses supply a ViewBinding
 * inflater per view type and a holder factory, and each bind passes the row item with the shared
 * payload.
 */
package ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Base adapter that wraps ListAdapter with binding class
 */
abstract class BaseListAdapter<T>(
    diff: DiffUtil.ItemCallback<T>,
) : ListAdapter<T, RecyclerView.ViewHolder>(diff) {

    protected abstract val payload: Any?

    private lateinit var binding: ViewBinding

    protected abstract fun getBindingInflater(viewType: Int): (
        LayoutInflater, ViewGroup, Boolean,
    ) -> ViewBinding

    abstract fun createViewHolder(binding: ViewBinding): ItemViewHolder<out T>

    /**
     * getItem reads the list last committed by ListAdapter's diffing, not a list held here.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder<T>).bind(getItem(position), payload)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = getBindingInflater(viewType)(LayoutInflater.from(parent.context), parent, false)
        return createViewHolder(binding)
    }

    open class ItemViewHolder<T>(open val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Does nothing by default; subclass holders override it to fill their views.
         */
        open fun bind(item: T, payload: Any?) {

        }
    }
}
