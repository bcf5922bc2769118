/*
 * Shows a tappable tooltip on a ConstraintLayout with an optional title and optional left and
 * right icons, all configured from the LockerRoomTooltip styleable at construction. As in the
 * facepile, the inflated root is added by hand and a ConstraintSet is cloned before
 * constrainToParent is called. Colours are kept as resource IDs and resolved through ContextCompat
 * when applied; icons are vector drawable IDs, where 0 means no icon. Icon drawables can be
 * swapped later through the public setters. Taps on the root reach the listener only after
 * setTooltipHandler has been called.
 */
package io.lordarel.disco.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import countrypicker.constrainToParent
import io.lordarel.disco.R
import layoutbinding.LockerRoomTooltipBinding
import views.setTextColorRes

class LockerRoomTooltip @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    /**
     * The binding is inflated unattached because init adds the root itself before building the
     * ConstraintSet.
     */
    private val binding = LockerRoomTooltipBinding.inflate(LayoutInflater.from(context), this, false)

    internal var leftIconColor: Int = R.color.black
    internal var rightIconColor: Int = R.color.black
    internal var titleTextColor: Int = R.color.black
    private var backgroundColor: Int = R.color.find_this_gray_in_encore

    interface LockerRoomTooltipListener {
        fun onTooltipTap()
    }

    /**
     * A value of 0 means no icon, and setLeftIconDrawable then clears the image.
     */
    private var leftIconDrawable = 0

    private var rightIconDrawable = 0

    /**
     * Non-zero IDs are loaded as vector drawables, and 0 removes any current icon. The tint set in
     * init stays on the ImageView, so a new icon is tinted the same way.
     */
    fun setLeftIconDrawable(leftIconId: Int) {
        val drawable = when {
            leftIconId != 0 -> VectorDrawableCompat.create(resources, leftIconId, null)
            else -> null
        }
        (binding.leftImageview as ImageView).setImageDrawable(drawable)
    }

    fun setRightIconDrawable(rightIconId: Int) {
        val drawable = when {
            rightIconId != 0 -> VectorDrawableCompat.create(resources, rightIconId, null)
            else -> null
        }
        (binding.rightImageview as ImageView).setImageDrawable(drawable)
    }

    /**
     * This is private and can only be assigned through setTooltipHandler.
     */
    private lateinit var handler: LockerRoomTooltipListener

    init {
        // The attribute array stays open through all the reads below and is recycled near the end
        // of init.
        val attributes =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.LockerRoomTooltip, DEFAULT_FLAG, DEFAULT_FLAG)
        binding.root.setOnClickListener {
            if (::handler.isInitialized) handler.onTooltipTap()
        }

        ConstraintSet().run {
            addView(binding.root)
            // The clone must follow addView so that the set includes the new root.
            clone(this@LockerRoomTooltip) // Copy the constraints of all children
            constrainToParent(binding.root, this@LockerRoomTooltip)
        }

        val alertText = attributes.getText(7)
        // A missing or blank title hides the title view, though its colour is still applied below.
        if (alertText == null || alertText.isBlank()) {
            binding.titleTextView.visibility = View.GONE
        } else {
            binding.titleTextView.setText(alertText)
        }

        // Each getResourceId falls back to the field's current default when the attribute is
        // absent.
        titleTextColor =
            attributes.getResourceId(6, titleTextColor)
        setTooltipTitleTextColor(titleTextColor)

        leftIconColor =
            attributes.getResourceId(2, leftIconColor)
        setTooltipLeftIconColor(leftIconColor)

        rightIconColor =
            attributes.getResourceId(4, rightIconColor)
        setTooltipRightIconColor(rightIconColor)

        backgroundColor =
            attributes.getResourceId(1, backgroundColor)
        setTooltipBackgroundColor(backgroundColor)

        // With the default of 0, an absent attribute leaves the icon empty.
        leftIconDrawable =
            attributes.getResourceId(3, leftIconDrawable)
        setLeftIconDrawable(leftIconDrawable)

        rightIconDrawable =
            attributes.getResourceId(5, rightIconDrawable)
        setRightIconDrawable(rightIconDrawable)

        attributes.recycle()
        // Elevation is in pixels, so this is 2px regardless of density.
        elevation = 2f
    }

    private fun setTooltipBackgroundColor(backgroundColor: Int) {
        binding.tooltipLinearLayout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, backgroundColor))
    }

    private fun setTooltipLeftIconColor(iconColor: Int) {
        // SRC_ATOP replaces the icon's colour but keeps its alpha, so only the drawn shape is
        // tinted.
        val iconColorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, iconColor), PorterDuff.Mode.SRC_ATOP)
        (binding.leftImageview as ImageView).colorFilter = iconColorFilter
    }

    private fun setTooltipRightIconColor(iconColor: Int) {
        val iconColorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, iconColor), PorterDuff.Mode.SRC_ATOP)
        (binding.rightImageview as ImageView).colorFilter = iconColorFilter
    }

    private fun setTooltipTitleTextColor(textColor: Int) {
        binding.titleTextView.setTextColorRes(textColor)
    }

    fun setTooltipHandler(tooltipListener: LockerRoomTooltipListener) {
        handler = tooltipListener
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
