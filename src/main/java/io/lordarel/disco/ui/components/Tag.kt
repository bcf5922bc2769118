/*
 * Builds a small labelled chip from a layout. The view inflates its content into itself, then
 * reads the Tag styled attributes once in init and applies them in order: the optional left icon,
 * its tint, the label, the background tint, the text colour and the icon size. Showing or hiding
 * the icon also changes the label's start padding, so the padding follows whether an icon resource
 * was given. After construction, only the label text and the icon image can be changed through the
 * public setters.
 */
package io.lordarel.disco.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.LockerroomTagBinding
import io.lordarel.disco.R
import views.setTextColorRes

class Tag(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val binding: LockerroomTagBinding

    init {
        val inflater = LayoutInflater.from(getContext())
        // The content is inflated with attachToRoot false and added by hand, so contentView is the
        // layout's root and can be passed to bind.
        val contentView = inflater.inflate(R.layout.lockerroom_tag, this, false)
        addView(contentView)
        binding = LockerroomTagBinding.bind(contentView)

        // The numeric indexes are positions in the R.styleable.Tag array, and the array is
        // recycled at the end of init.
        val a =
            getContext().theme.obtainStyledAttributes(attrs, R.styleable.Tag, 0, 0)

        (a.getResourceId(3, 0)).also { leftDrawableId ->
            if (leftDrawableId != 0) {
                // A non-zero icon resource both sets the image and shows it; with 0 the icon is
                // hidden and the label gets the wider spacing_xs start padding.
                setIconDrawable(leftDrawableId)
                setIconVisibility(true)
            } else {
                setIconVisibility(false)
            }
        }
        (a.getResourceId(2, R.color.white)).also { leftDrawableTintColor ->
            setIconTintColor(leftDrawableTintColor)
        }
        // Plain text from index 0 is applied first and is replaced when index 6 holds a string
        // resource, so the resource wins when both are set.
        a.getText(0)?.also { tagText ->
            binding.tagTextView.text = tagText
        }
        a.getResourceId(6, 0).also { tagTextId ->
            if (tagTextId != 0) {
                binding.tagTextView.text = context.getText(tagTextId)
            }
        }
        (a.getResourceId(1, R.color.gray1)).also { tagBackgroundColor ->
            setTagBackgroundColor(tagBackgroundColor)
        }
        (a.getResourceId(5,
            R.color.gray1)).also { tagTextColor ->
            setTextColor(tagTextColor)
        }
        (a.getDimension(4, resources.getDimension(R.dimen.icon_12dp))
            .toInt()).also { iconSize ->
                setIconSize(iconSize)
        }
        a.recycle()
    }

    /**
     * Makes the icon square at iconSize pixels; the default icon_12dp becomes 24 px on a 2.0
     * density screen, and fractional sizes are truncated by toInt in init.
     */
    private fun setIconSize(iconSize: Int) {
        binding.leftIconImageView.layoutParams.apply {
            height = iconSize
            width = iconSize
        }
    }

    private fun setIconTintColor(colorToResolve: Int) {
        binding.leftIconImageView.setColorFilter(
            ContextCompat.getColor(getContext(), colorToResolve),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * The label's start padding is spacing_2xs next to a visible icon and spacing_xs without one;
     * its top, right and bottom padding are kept.
     */
    private fun setIconVisibility(visiblity: Boolean) {
        binding.leftIconImageView.visibility = if(visiblity) View.VISIBLE else View.GONE
        if(visiblity) {
            with(binding.tagTextView as LockerRoomTextView) {
                setPadding(resources.getDimension(R.dimen.spacing_2xs).toInt(), paddingTop, paddingRight, paddingBottom)
            }
        } else {
            with(binding.tagTextView as LockerRoomTextView) {
                setPadding(resources.getDimension(R.dimen.spacing_xs).toInt(), paddingTop, paddingRight, paddingBottom)
            }
        }
    }

    /**
     * Tints the background view instead of replacing its drawable, so the shape from the layout
     * stays.
     */
    private fun setTagBackgroundColor(colorToResolve: Int) {
        binding.tagBgView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorToResolve))
    }

    private fun setTextColor(colorToResolve: Int) {
        (binding.tagTextView as LockerRoomTextView).setTextColorRes(colorToResolve)
    }

    fun setTagText(text: String) {
        (binding.tagTextView as LockerRoomTextView).text = text
    }

    /**
     * Only swaps the image and does not change visibility, so an icon hidden in init stays hidden
     * after this call.
     */
    fun setIconDrawable(newDrawable: Int) {
        binding.leftIconImageView.setImageResource(newDrawable)
    }
}
