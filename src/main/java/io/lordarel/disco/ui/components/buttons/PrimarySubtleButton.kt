/*
 * A text button with a transparent background by default and a 1dp translucent border, whose press
 * feedback tracks whether the finger is still over the button. The constructor reads text, colors
 * and height from styled attributes and paints the enabled look. The touch listener captures the
 * button's bounds on ACTION_DOWN and checks them on ACTION_MOVE and ACTION_UP, both to switch
 * between the pressed and active tints and to decide whether a release counts as a click, which it
 * fires through performClick on this outer view. setEnabled repaints the text, background and
 * border. Loading replaces the text with a tinted Lottie view and detaches the touch listener.
 */
package io.lordarel.disco.ui.components.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.ColorFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.PrimarySubtleButtonBinding
import app.ui.buttons.BaseTextButton
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import io.lordarel.disco.R
import app.share.Logger2
import util.ButtonSizeHelper
import util.ContextUtils

class PrimarySubtleButton(context: Context, attrs: AttributeSet?) :
    BaseTextButton(context, attrs) {
    private val binding: PrimarySubtleButtonBinding =
        PrimarySubtleButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var buttonColorPressed: Int = R.color.gray3
    private var buttonColorActive: Int = android.R.color.transparent
    private var buttonColorDisabled: Int = R.drawable.bg_corner_32dp_gray_4
    private var buttonBorderColor: Int = R.color.white_30
    private var buttonBorderColorDisabled: Int = R.color.gray1
    private var textColor: Int = R.color.gray1
    private var textColorDisabled: Int = R.color.gray1

    /**
     * Set on ACTION_DOWN, or on ACTION_MOVE if no down was seen. It holds the inner button's
     * bounds in its parent's coordinates at that moment and is reused for the rest of the gesture.
     */
    private lateinit var boundaryRect: Rect

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.PRIMARY_SUBTLE_BUTTON_ATTRS, 0, 0)
        buttonColorActive =
            a.getResourceId(1, buttonColorActive)
        buttonColorDisabled =
            a.getResourceId(2, buttonColorDisabled)
        val text = a.getText(0)
        if (text != null) {
            // Also kept in savedButtonText, so setLoading(false) can restore the layout text even
            // if setText was never called.
            savedButtonText = text.toString()
            binding.button.text = text
        }

        textColor = a.getResourceId(6, textColor)

        // Height falls back to ContextUtils.dpToPx(32f) when the attribute is absent.
        ButtonSizeHelper.setHeight(
            binding.button,
            a.getDimensionPixelSize(5, ContextUtils.dpToPx(32f, context))
        )

        buttonColorPressed = a.getResourceId(
            4,
            buttonColorPressed
        )

        a.recycle()

        // Only the active and disabled backgrounds, the pressed color, the text color, the text
        // and the height come from attributes; the border colors, the disabled text color and the
        // 1dp border width keep their defaults.
        setButtonBackgroundColor(buttonColorActive)

        setButtonBorderColor(buttonBorderColor)
        setButtonBorderWidth(ContextUtils.dpToPx(1f, context))

        setButtonTextColor(textColor)

        // Returning true consumes the whole gesture, so the inner button's own click handling
        // never runs and clicks reach listeners only through performClick on this outer view.
        binding.button.setOnTouchListener { v, m ->
            handleButtonTouch(v, m)
            true
        }
    }

    // The bounds captured on ACTION_DOWN decide whether a move or release is still over the button.
    private fun handleButtonTouch(v: View, m: MotionEvent) {
        if (isEnabled) {
            when (m.action) {
                MotionEvent.ACTION_DOWN -> {
                    // v.left and v.top are relative to the parent, while event coordinates are
                    // relative to v, so later checks add them back. Example: bounds (100, 50, 300,
                    // 114) and a release at m.x = 210 tests x = 310, which is outside, so no click
                    // fires.
                    boundaryRect = Rect(v.left, v.top, v.right, v.bottom)
                    setButtonBackgroundColor(buttonColorPressed)
                }
                MotionEvent.ACTION_UP -> {
                    // A release with no captured bounds is logged and reported, not thrown: the
                    // background is still reset below and no click fires.
                    if (!::boundaryRect.isInitialized) {
                        Logger2.writer.log("This should not happen, boundaryRect should have been initialized in either ACTION_DOWN or ACTION_MOVE events")
                        CrashReporter.getInstance()
                            .recordException(Exception("This should not happen, boundaryRect should have been initialized in either ACTION_DOWN or ACTION_MOVE events"))
                    }
                    setButtonBackgroundColor(buttonColorActive)
                    // Shifts the release point into parent coordinates to match the captured
                    // bounds; only a release inside them clicks.
                    if (::boundaryRect.isInitialized && boundaryRect.contains(v.left + m.x.toInt(), v.top + m.y.toInt())) {
                        performClick()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // A move with no prior down captures the bounds here, so the contains check
                    // below always has a value.
                    if (!::boundaryRect.isInitialized) {
                        Logger2.writer.log("For some reason ACTION_DOWN did not trigger before ACTION_MOVE so init boundaryRect in ACTION_MOVE")
                        boundaryRect = Rect(v.left, v.top, v.right, v.bottom)
                        CrashReporter.getInstance()
                            .recordException(Exception("For some reason ACTION_DOWN did not trigger before ACTION_MOVE so init boundaryRect in ACTION_MOVE"))
                    }
                    // Dragging off the button restores the active tint and dragging back shows the
                    // pressed tint again, so the look matches what a release at that point would
                    // do.
                    if (!boundaryRect.contains(v.left + m.x.toInt(), v.top + m.y.toInt())) {
                        setButtonBackgroundColor(buttonColorActive)
                    } else {
                        setButtonBackgroundColor(buttonColorPressed)
                    }
                }
                // A cancelled gesture never clicks; it only restores the active tint.
                MotionEvent.ACTION_CANCEL -> setButtonBackgroundColor(buttonColorActive)
            }
        }
    }

    /**
     * When not clickable, returning true makes this view take the gesture, so the inner button
     * gets no touches.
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
     * The setters only store the resource; a new active or pressed color shows at the next touch,
     * and active and disabled colors also show at the next setEnabled.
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
     * Reads isEnabled after super, so the three colors match the state just applied; the enabled
     * branch also undoes an earlier disabled look.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (!isEnabled) {
            setButtonTextColor(textColorDisabled)
            setButtonBackgroundColor(buttonColorDisabled)
            setButtonBorderColor(buttonBorderColorDisabled)
        } else {
            setButtonTextColor(textColor)
            setButtonBackgroundColor(buttonColorActive)
            setButtonBorderColor(buttonBorderColor)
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
     * This button shows no badge; the count is discarded.
     */
    override fun setBadgeCount(count: Int?) {
    }

    /**
     * Removing the listener stops press feedback and clicks while loading, and the text is saved
     * and blanked. Ending loading restores the text and attaches the same handler again; the
     * enabled state is not touched.
     */
    override fun setLoading(loading: Boolean) {
        binding.loadingLottieAnimationView.visibility = if (loading) View.VISIBLE else View.GONE
        if (loading) {
            binding.button.setOnTouchListener(null)
            savedButtonText = binding.button.text.toString()
            binding.button.text = ""
        } else {
            binding.button.text = savedButtonText
            binding.button.setOnTouchListener { v, m ->
                handleButtonTouch(v, m)
                true
            }
        }
    }

    /**
     * KeyPath("**") matches every content in the Lottie composition, so a single color filter
     * recolors the whole loading animation with the resolved color.
     */
    override fun setLoadingLottieColor(colorRes: Int) {
        val filter =
            SimpleColorFilter(ContextCompat.getColor(context, colorRes))
        val keyPath = KeyPath("**")
        binding.loadingLottieAnimationView.addValueCallback(
            keyPath, LottieProperty.COLOR_FILTER,
            LottieValueCallback<ColorFilter>(filter)
        )
    }
}
