/*
 * A toggle-style text button: each completed tap fires this outer view's click handling and flips
 * isSelected, and the text, background and border colors follow from isEnabled and isSelected. The
 * constructor reads colors, text, height and vertical padding from styled attributes and paints
 * the enabled, unselected look. The touch listener on the inner button does its own press handling
 * and returns true, so the inner button never handles the gesture itself. The overrides of
 * setEnabled and setSelected both go through updateColors, so any state change repaints. Loading
 * replaces the text with a Lottie view and detaches the touch listener until loading ends.
 */
package io.lordarel.disco.ui.components.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import animations.applyTint
import app.binding.LockerroomSelectionButtonBinding
import app.ui.buttons.BaseTextButton
import io.lordarel.disco.R
import util.ButtonSizeHelper
import util.ContextUtils

class LockerRoomSelectionButton(context: Context, attrs: AttributeSet?) :
    BaseTextButton(context, attrs) {
    private val binding: LockerroomSelectionButtonBinding = LockerroomSelectionButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var buttonColorPressed: Int = R.color.gray3
    private var buttonColorActive: Int = R.color.white
    private var buttonColorDisabled: Int = R.drawable.bg_corner_32dp_gray_4
    private var buttonSelectedBackground: Int = R.color.gray1
    private var buttonBorderColor: Int = R.color.gray1
    private var buttonBorderColorSelected: Int = R.color.gray1
    private var buttonBorderColorDisabled: Int = R.color.gray1
    private var textColor: Int = R.color.gray1
    private var textColorSelected: Int = R.color.gray3
    private var textColorDisabled: Int = R.color.gray1

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SELECTION_BUTTON_ATTRS, 0, 0)
        buttonColorPressed =
            a.getResourceId(8, buttonColorPressed)
        buttonColorActive =
            a.getResourceId(6, buttonColorActive)
        buttonColorDisabled =
            a.getResourceId(7, buttonColorDisabled)

        buttonBorderColor =
            a.getResourceId(3, buttonBorderColor)
        // Attribute text is also kept in savedButtonText, which setLoading(false) puts back, so a
        // button that starts loading before any setText still restores its layout text.
        val text = a.getText(1)
        if (text != null) {
            savedButtonText = text.toString()
            binding.button.text = text
        }
        buttonSelectedBackground = a.getResourceId(
            9,
            buttonSelectedBackground
        )
        buttonBorderColorSelected = a.getResourceId(
            5,
            buttonBorderColorSelected
        )
        buttonBorderColorDisabled = a.getResourceId(
            4,
            buttonBorderColorDisabled
        )
        textColor = a.getResourceId(12, textColor)
        textColorSelected = a.getResourceId(
            14,
            textColorSelected
        )
        textColorDisabled = a.getResourceId(
            13,
            textColorDisabled
        )
        binding.button.apply {
            // Height falls back to ContextUtils.dpToPx(32f) and vertical padding to dpToPx(10f)
            // when those attributes are absent; horizontal padding keeps whatever the layout gave.
            ButtonSizeHelper.setHeight(
                this,
                a.getDimensionPixelSize(10, ContextUtils.dpToPx(32f, context))
            )
            val vPadding: Int = a.getDimensionPixelSize(
                11,
                ContextUtils.dpToPx(10f, context)
            )
            setPadding(paddingLeft, vPadding, paddingRight, vPadding)
        }
        a.recycle()

        // Paints the enabled, unselected look directly rather than through updateColors; the
        // border width is fixed at 2dp and is not read from attributes.
        setButtonBackgroundColor(buttonColorActive)

        setButtonBorderColor(buttonBorderColor)
        setButtonBorderWidth(ContextUtils.dpToPx(2f, context))

        setButtonTextColor(textColor)

        // Returning true consumes every event, so the inner button's own click handling never runs
        // and click listeners fire only through performClick on this outer view.
        binding.button.setOnTouchListener { _, m ->
            handleButtonTouch(m)
            true
        }
    }

    // Shows the pressed look on ACTION_DOWN and toggles the selection on ACTION_UP.
    private fun handleButtonTouch(m: MotionEvent) {
        // A disabled button ignores touches, but the listener still returns true, so the events
        // are consumed all the same.
        if (isEnabled) {
            when (m.action) {
                MotionEvent.ACTION_DOWN -> {
                    setButtonBackgroundColor(buttonColorPressed)
                    setButtonTextColor(textColor)
                    // The pressed border depends on the selection: it takes
                    // buttonSelectedBackground when selected and buttonColorPressed otherwise.
                    setButtonBorderColor(if (isSelected) buttonSelectedBackground else buttonColorPressed)
                }
                MotionEvent.ACTION_UP -> {
                    // performClick runs before the toggle, so a click listener still reads the old
                    // isSelected; the flip then goes through setSelected and updateColors, which
                    // replace the pressed colors.
                    performClick()
                    isSelected = !isSelected
                }
                // Assigning isSelected its own value still calls setSelected, and its updateColors
                // restores the unpressed look without changing the selection.
                MotionEvent.ACTION_CANCEL -> isSelected = isSelected
            }
        }
    }

    /**
     * When not clickable, returning true makes this view take the gesture, so the inner button
     * gets no touches; otherwise the default ViewGroup decision applies.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return if (isClickable) {
            super.onInterceptTouchEvent(event)
        } else {
            true
        }
    }

    override fun setButtonTextColor(colorRes: Int) {
        binding.button.setTextColor(ContextCompat.getColor(context, colorRes))
    }

    override fun setText(value: String) {
        binding.button.text = value
    }

    override fun getText(): String {
        return binding.button.text.toString()
    }

    /**
     * The color setters only store the resource; it is painted on the next updateColors,
     * setEnabled or setSelected call.
     */
    override fun getButtonColorPressed() = buttonColorPressed

    override fun setButtonColorPressed(colorRes: Int) {
        buttonColorPressed = colorRes
    }

    override fun getButtonColorActive() = buttonColorActive

    override fun setButtonColorActive(colorRes: Int) {
        buttonColorActive = colorRes
    }

    override fun getButtonColorDisabled() = buttonColorDisabled

    override fun setButtonColorDisabled(colorRes: Int) {
        buttonColorDisabled = colorRes
    }

    /**
     * super runs first so that updateColors reads the new isEnabled; setSelected below follows the
     * same order for isSelected.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateColors()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateColors()
    }

    /**
     * Disabled wins over selected: a disabled, selected button shows the three disabled colors.
     * When enabled, a selected button uses textColorSelected, buttonSelectedBackground and
     * buttonBorderColorSelected, and an unselected one uses textColor, buttonColorActive and
     * buttonBorderColor.
     */
    fun updateColors() {
        if (isEnabled) {
            setButtonTextColor(if (isSelected) textColorSelected else textColor)
            setButtonBackgroundColor(if (isSelected) buttonSelectedBackground else buttonColorActive)
            setButtonBorderColor(if (isSelected) buttonBorderColorSelected else buttonBorderColor)
        } else {
            setButtonTextColor(textColorDisabled)
            setButtonBackgroundColor(buttonColorDisabled)
            setButtonBorderColor(buttonBorderColorDisabled)
        }
    }

    private fun setButtonBackgroundColor(colorRes: Int) {
        binding.button.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    private fun setButtonBorderColor(colorRes: Int) {
        binding.button.strokeColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    private fun setButtonBorderWidth(width: Int) {
        binding.button.strokeWidth = width
    }

    /**
     * A null count clears the badge; any other value, 0 included, is passed to setNumber.
     */
    override fun setBadgeCount(count: Int?) {
        if (count == null) {
            binding.badge.apply {
                clear()
            }
        } else {
            binding.badge.apply {
                setNumber(count)
            }
        }
    }

    /**
     * Removing the listener stops presses and toggles while loading, and the current text is saved
     * and blanked. On the way out the text is restored and the same handler is attached again;
     * isEnabled and the colors are left as they are.
     */
    override fun setLoading(loading: Boolean) {
        binding.loadingLottieAnimationView.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            binding.button.setOnTouchListener(null)
            savedButtonText = binding.button.text.toString()
            binding.button.text = ""
        } else {
            binding.button.text = savedButtonText
            binding.button.setOnTouchListener { _, m ->
                handleButtonTouch(m)
                true
            }
        }
    }

    override fun setLoadingLottieColor(colorRes: Int) {
        binding.loadingLottieAnimationView.applyTint(colorRes)
    }
}
