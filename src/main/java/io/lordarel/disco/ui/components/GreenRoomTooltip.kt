/*
 * Shows a tappable tooltip on a FrameLayout whose text styling comes from XML attributes read once
 * at construction. The init block reads the GreenRoomTooltip styleable for text, title colour,
 * background tint, text size and vertical padding, and applies each of them to alertText. It
 * recycles the array after the last read. After construction, callers can only move the bottom
 * arrow or change its visibility. Taps reach the listener only after handler has been set.
 */
package io.lordarel.disco.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.binding.GreenroomTooltipBinding
import io.lordarel.disco.R
import typography.setTextSizePx
import util.ContextUtils.dpToPx
import views.setTextColorRes

class GreenRoomTooltip @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    private val binding = GreenroomTooltipBinding.inflate(LayoutInflater.from(context), this, true)
    internal var titleTextColor: Int = R.color.black
    private var backgroundColor: Int = R.color.find_this_gray_in_encore
    interface GreenRoomTooltipListener {
        fun onTooltipAction()
    }

    /**
     * The click listener checks isInitialized, so taps that arrive before this is assigned are
     * ignored.
     */
    lateinit var handler: GreenRoomTooltipListener
    init {
        binding.parentConstraintLayout.setOnClickListener {
            if (::handler.isInitialized) handler.onTooltipAction()
        }

        // Passing 0 as both the default style attribute and the default style resource means
        // values come only from the XML or from the fallbacks below.
        val attributes =
                context.theme.obtainStyledAttributes(attributeSet, R.styleable.GreenRoomTooltip, DEFAULT_FLAG, DEFAULT_FLAG)
        // If the text attribute is absent, getText returns null and the text stays empty.
        binding.alertText.setText(attributes.getText(4))
        // The fallback is the current field value, so the field always holds a colour resource ID,
        // not a resolved colour int.
        titleTextColor =
                attributes.getResourceId(3, titleTextColor)
        setTooltipTitleTextColor(titleTextColor)
        backgroundColor = attributes.getResourceId(0, backgroundColor)
        setTooltipBackgroundColor(backgroundColor)
        // The default size is 16dp converted to pixels, which is 32px at density 2.
        binding.alertText.setTextSizePx(
                attributes.getDimensionPixelSize(1, dpToPx(16f, context)))
        // The same value pads top and bottom, and the layout's horizontal padding is kept.
        val verticalPadding =
                attributes.getDimensionPixelSize(2, dpToPx(12f, context))
        binding.alertText.setPadding(
                binding.alertText.paddingLeft,
                verticalPadding,
                binding.alertText.paddingRight,
                verticalPadding
        )
        // All attribute reads must come before this recycle.
        attributes.recycle()

        elevation = 2f
    }

    private fun setTooltipBackgroundColor(backgroundColor: Int) {
        binding.alertText.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
    }

    /**
     * The arrow's left margin is set to the target's window x plus 1.5dp. For a target at x 100px
     * with density 2, that is 3 + 100 = 103px. The margin is measured from the arrow's parent, so
     * the arrow lines up with the target only when that parent starts at window x 0.
     */
    fun setTooltipBottomArrowHorizontalPosition(targetView: View) {
        val location = IntArray(2)
        targetView.getLocationInWindow(location)
        val arrowLayoutParams = binding.tooltipArrow.layoutParams as MarginLayoutParams
        arrowLayoutParams.setMargins(dpToPx(1.5f, context) + location[0], 0, 0, 0)
        // Reassigning the params requests a new layout so that the new margin takes effect.
        binding.tooltipArrow.layoutParams = arrowLayoutParams
    }

    fun setTooltipBottomArrowVisibility(visibility: Int){
        binding.tooltipArrow.visibility = visibility
    }

    private fun setTooltipTitleTextColor(textColor: Int) {
        binding.alertText.setTextColorRes(textColor)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
