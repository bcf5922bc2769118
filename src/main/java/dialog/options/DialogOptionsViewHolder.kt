/*
 * Binds one dialog option row, showing its image and a single-line title, and reports a tap on the
 * row to the selection listener passed as the handler.
 */
package dialog.options

import android.text.TextUtils
import app.binding.ProfileOptionsItemBinding
import ui.base.BaseBindingAdapter

class DialogOptionsViewHolder<OptionType>(
    override val binding: ProfileOptionsItemBinding
) : BaseBindingAdapter.BindingViewHolder<DialogOptionsViewItem<OptionType>>(binding) {

    @Suppress("UNCHECKED_CAST")
    override fun bind(item: DialogOptionsViewItem<OptionType>, handler: Any?) {
        val viewItem = item
        // The cast is unchecked, so a null handler or one of another type throws here before
        // anything is bound.
        val listener = handler as DialogOptionsAdapter.OptionSelectionListener<OptionType>

        // The image is set as the start drawable, and the zeros leave the other sides empty.
        binding.primaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            viewItem.imageSource, 0, 0, 0
        )
        binding.primaryText.text = viewItem.imageTitle
        binding.primaryText.maxLines = 1
        // Long titles are cut to one line ending in an ellipsis.
        binding.primaryText.ellipsize = TextUtils.TruncateAt.END

        // The row's option and title are captured when bound and passed back together on each tap.
        binding.root.setOnClickListener {
            listener.onOptionSelected(
                viewItem.option, viewItem.imageTitle
            )
        }
    }

    companion object {
        const val viewType = 0
    }
}
