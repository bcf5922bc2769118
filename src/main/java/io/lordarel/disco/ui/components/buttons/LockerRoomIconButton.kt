/*
 * Wraps an inflated MaterialButton and a Lottie loading view into an icon button. A press is shown
 * by swapping the background tint and sliding the button, and the loading view with it, from a
 * resting offset of -1dp to a pressed offset of +1dp. The constructor reads the icon, icon tint,
 * active color and pressed color from styled attributes, then calls applyRestingState so the first
 * frame uses the configured active color. Touches on the inner button go to
 * IconButtonTouchListener, while applyRestingState and applyPressedState are public so callers can
 * drive the two looks. While loading, the shown icon is stashed in the icon field and the whole
 * view is disabled.
 */
package io.lordarel.disco.ui.components.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import animations.applyTint
import app.binding.LockerroomIconButtonBinding
import app.ui.buttons.BaseButton
import app.ui.buttons.IconButtonTouchListener
import com.google.android.material.button.MaterialButton
import io.lordarel.disco.R
import util.ContextUtils

class LockerRoomIconButton(context: Context, attrs: AttributeSet?) :
    BaseButton(context, attrs) {
    private val binding: LockerroomIconButtonBinding = LockerroomIconButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The two offsets mirror each other, so a press moves the button 2dp down in total, from -1dp
     * to +1dp.
     */
    private val pressedTranslationY = ContextUtils.dpToPx(1f, context).toFloat()
    private val restingTranslationY = -ContextUtils.dpToPx(1f, context).toFloat()
    private var buttonColorPressed: Int = R.color.gray4
    private var buttonColorActive: Int = R.color.white
    private var buttonColorDisabled: Int = R.drawable.bg_corner_32dp_gray_4
    private var iconTintColor: Int = R.color.gray1
    @JvmField var boundaryRect: Rect? = null
    private var icon: Drawable? = null

    init {
        translateButton(restingTranslationY)
        binding.button.setOnTouchListener(IconButtonTouchListener(this))
        // The default tint is applied first and applied again after attribute index 4 is read, so
        // a layout that leaves that attribute unset keeps gray1.
        setIconTintColor(iconTintColor)
        setLoadingLottieColor(R.color.white)

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.ICON_BUTTON_ATTRS, 0, 0)
        binding.button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        try {
            // Attribute index 2 supplies the icon; when it is absent, getResourceId returns
            // ZERO_RESOURCE and the layout's own icon is kept.
            val icon = a.getResourceId(2, ZERO_RESOURCE)
            if (icon != ZERO_RESOURCE) {
                binding.button.icon = ResourcesCompat.getDrawable(a.resources, icon, null)
            }
            iconTintColor = a.getResourceId(4, iconTintColor)
            setIconTintColor(iconTintColor)
            buttonColorActive = a.getResourceId(0, buttonColorActive)
            setButtonBackgroundColor(buttonColorActive)
            buttonColorPressed = a.getResourceId(1, buttonColorPressed)
            // Runs after both colors are read, so the resting look uses the attribute's active
            // color; the finally block recycles the TypedArray even if a lookup throws.
            applyRestingState()
        } finally {
            a.recycle()
        }
    }

    /**
     * Both states change only the tint and the offset, each animated over 50 ms, and they move the
     * Lottie view too so a running animation stays aligned with the button.
     */
    fun applyRestingState() {
        setButtonBackgroundColor(buttonColorActive)
        translateButton(restingTranslationY)
        binding.loadingLottieAnimationView.animate().translationY(restingTranslationY).setDuration(50)
    }

    fun applyPressedState() {
        setButtonBackgroundColor(buttonColorPressed)
        translateButton(pressedTranslationY)
        binding.loadingLottieAnimationView.animate().translationY(pressedTranslationY).setDuration(50)
    }

    fun setIconTintColor(colorRes: Int) {
        binding.button.setIconTintResource(colorRes)
    }

    private fun setButtonBorderColor(colorRes: Int) {
        binding.button.strokeColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    /**
     * ViewPropertyAnimator starts on the next frame, so the offset is not in place when this
     * returns; a later call retargets the running translation.
     */
    fun translateButton(y: Float) {
        binding.button.animate().translationY(y).setDuration(50)
    }

    /**
     * The static icon is cleared so the animation shows in its place; setLoading(false) hides this
     * Lottie view again.
     */
    fun setLottieIcon(lottie: Int) {
        binding.button.icon = null
        binding.loadingLottieAnimationView.visibility = View.VISIBLE
        binding.loadingLottieAnimationView.setAnimation(lottie)
        binding.loadingLottieAnimationView.setMinFrame(0)
    }

    /**
     * A resource of 0 clears the icon instead of being looked up.
     */
    fun setIconDrawable(iconRes: Int) {
        var asset: Drawable? = null
        if (iconRes != 0) {
            asset = ResourcesCompat.getDrawable(resources, iconRes, null)
        }
        binding.button.icon = asset
    }

    /**
     * The icon on the button when loading starts is kept in the icon field and put back when
     * loading ends, so calls are expected to alternate true and false; isEnabled stays false for
     * the whole loading time.
     */
    override fun setLoading(loading: Boolean) {
        binding.loadingLottieAnimationView.visibility = if (loading) View.VISIBLE else View.GONE
        isEnabled = !loading
        if (loading) {
            icon = binding.button.icon
            binding.button.icon = null
        } else {
            binding.button.icon = icon
        }
    }

    override fun setLoadingLottieColor(colorRes: Int) {
        binding.loadingLottieAnimationView.applyTint(colorRes)
    }

    /**
     * The color setters below only store the resource; a new value shows on the next
     * applyRestingState or applyPressedState call.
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

    fun setButtonBackgroundColor(colorRes: Int) {
        binding.button.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    companion object {
        /**
         * 0 is never a valid Android resource ID, so it marks an attribute that was not set.
         */
        const val ZERO_RESOURCE: Int = 0
    }
}
