/*
 * Extends a TextView to read two extra attributes, a spacing value in custom units and a
 * line-height dimension. The spacing value becomes letterSpacing and the line height becomes added
 * line spacing. All of this is skipped in the layout editor.
 */
package io.lordarel.disco.ui.components

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.lordarel.disco.R

class LockerRoomTextView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context, attributeSet) {
    init {
        if (!isInEditMode) {
            val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.LockerRoomTextView)
            val textSpacingInUnits = attributes.getFloat(0, 0f)
            if (textSpacingInUnits != 0f) {
                // letterSpacing is in ems, so the units are divided by the text size in sp, and
                // negative values are first divided by 3.5. At 16sp, 2 gives 0.125 and -7 gives
                // -0.125.
                letterSpacing = if (textSpacingInUnits > 0.0f) {
                    textSpacingInUnits / (textSize / resources.displayMetrics.scaledDensity)
                } else {
                    (textSpacingInUnits / 3.5f) / (textSize / resources.displayMetrics.scaledDensity)
                }
            }
            setUpLineSpacing(attributes.getDimension(1, 0f))
            attributes.recycle()
            // This is set after the attributes are read and applies to every drawn glyph.
            paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        }
    }

    private fun setUpLineSpacing(lineSpacingInPx: Float) {
        if (lineSpacingInPx != 0f) {
            // The extra spacing is the desired line height minus the text size. For example, 24px
            // with 16px text adds 8px with a multiplier of 1. A value of 0 leaves the spacing
            // untouched.
            setLineSpacing(lineSpacingInPx - textSize, 1f)
        }
    }
}
