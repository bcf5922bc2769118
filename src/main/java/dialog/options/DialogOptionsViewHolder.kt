package dialog.options

import android.text.TextUtils
import app.binding.ProfileOptionsItemBinding
import ui.base.BaseBindingAdapter

class DialogOptionsViewHolder<OptionType>(
    private val binding: ProfileOptionsItemBinding
) : BaseBindingAdapter.BindingViewHolder(binding) {

    /**
     * item must be a DialogOptionsViewItem and handler an OptionItemHandler. The generic cast is
     * unchecked, so a wrong OptionType fails only on click.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bind(item: Any?, handler: Any?) {
        val viewItem = item as DialogOptionsViewItem
        val listener = handler as DialogOptionsListAdapter.OptionItemHandler<OptionType>

        // The icon goes on the start side, so it moves to the right in right-to-left layouts.
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(
            viewItem.imageResId, 0, 0, 0
        )
        binding.title.text = viewItem.text
        binding.title.maxLines = 1
        binding.title.ellipsize = TextUtils.TruncateAt.END

        // Each bind replaces the previous listener, so a recycled holder selects only its current
        // option.
        binding.root.setOnClickListener {
            listener.select(
                viewItem.option as OptionType
            )
        }
    }

    companion object {
        const val viewType = 0
    }
}
