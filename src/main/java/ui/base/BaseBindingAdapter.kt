/*
 * Base RecyclerView adapter over a mutable item list. Subclasses map a view type to a ViewBinding
 * inflater and wrap the binding in a BindingViewHolder. Binding hands each holder its item plus
 * the payload shared by the whole adapter, and replacing the list redraws every row.
 */
package ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.share.Logger2 as Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Base adapter that wraps RecyclerView.Adapter with binding class
 */
abstract class BaseBindingAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    open val payload: Any? = null
    @JvmField var items: MutableList<T> = mutableListOf()

    abstract fun getBindingInflater(viewType: Int): (
        LayoutInflater, ViewGroup, Boolean,
    ) -> ViewBinding

    abstract fun createViewHolder(binding: ViewBinding): BindingViewHolder<out T>

    /**
     * Copies the input, so later changes to the caller's list do not reach the adapter, then
     * triggers a full rebind without diffing.
     */
    open fun setItems(items: List<T>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    final override fun getItemCount(): Int = items.size

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions are logged and sent to Crashlytics instead of throwing, so the
        // holder keeps showing whatever it last bound.
        if (position == RecyclerView.NO_POSITION || position >= items.size) {
            val msg = "[BaseAdapter] index[$position] out of bounds"
            Logger.log(msg)
            FirebaseCrashlytics.getInstance().recordException(Exception(msg))
        } else {
            (holder as BindingViewHolder<T>).bind(items[position], payload)
        }
    }

    private lateinit var binding: ViewBinding
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = getBindingInflater(viewType)(LayoutInflater.from(parent.context), parent, false)
        return createViewHolder(binding)
    }

    open class BindingViewHolder<T>(open val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        open fun bind(item: T, payload: Any?) {

        }
    }
}
