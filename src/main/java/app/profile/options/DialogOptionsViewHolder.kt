/*
 * Binds one dialog option to a row that shows the option's icon and title and passes a tap on that
 * row to the option handler, together with the item's option.
 */
package app.profile.options

import app.binding.ProfileOptionsItemBinding
import app.profile.options.DialogOptionsViewItem as DialogOptionItem
import ui.base.BaseBindingAdapter

class DialogOptionsViewHolder<OptionType : Any>(
    override val binding: ProfileOptionsItemBinding,
): BaseBindingAdapter.BindingViewHolder<DialogOptionItem<OptionType>>(binding) {
    companion object {
        /**
         * Zero for the top, end and bottom drawable slots leaves them empty, so only the start
         * icon is drawn.
         */
        const val DEFAULT_FLAGS = 0
    }

    override fun bind(item: DialogOptionItem<OptionType>, actionHandler: Any?) {
        // The caller must pass an OptionHandler for the same option type, because the type
        // argument cannot be checked at runtime.
        val handler = actionHandler as OptionsAdapter.OptionHandler<OptionType>

        // show the option's icon and title
        binding.primaryText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            item.imageSource,
            DEFAULT_FLAGS,
            DEFAULT_FLAGS,
            DEFAULT_FLAGS,
        )
        binding.primaryText.text = item.imageTitle

        // add the ability to click on the option item
        binding.primaryText.setOnClickListener { view ->
            handler.onOptionSelected(item.option)
        }
    }
}
