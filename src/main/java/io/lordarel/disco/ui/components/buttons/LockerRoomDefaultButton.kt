/*
 * A rectangular text button that wraps an inner MaterialButton and adds start and end icons, a
 * badge, and a loading animation that blanks the label while it runs. Init reads the styled
 * attributes, sets the icons before applying the icon tint, stores the active, pressed and
 * disabled colours in private fields through the getter and setter overrides, and applies the size
 * and icon padding. Touch handling is split: DefaultButtonTouchListener forwards each event on the
 * inner button to handleTouch, which records the press bounds in boundaryRect and recolours the
 * background, and the click is raised on this outer view through performClick. savedButtonText
 * keeps the label so that setLoading can restore it.
 */
package io.lordarel.disco.ui.components.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import animations.applyTint as setColor
import binding.DefaultButtonBinding
import app.ui.buttons.BaseTextButton
import app.ui.buttons.DefaultButtonTouchListener
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import io.lordarel.disco.R
import app.share.Logger2
import util.ButtonSizeHelper
import util.ContextUtils

class LockerRoomDefaultButton(context: Context, attrs: AttributeSet?) :
    BaseTextButton(context, attrs) {

    /**
     * Set on ACTION_DOWN, or on the first ACTION_MOVE when no DOWN was seen, and holds the inner
     * button's bounds in this view's coordinates. Reading it before it is set throws, so ACTION_UP
     * checks isInitialized first.
     */
    lateinit var boundaryRect: Rect
    val binding: DefaultButtonBinding

    @ColorRes
    private var textColor: Int = R.color.gray1

    @ColorRes
    private var iconTintRes: Int = R.color.white

    @ColorRes
    private var pressedColor: Int = R.color.gray5

    @ColorRes
    private var activeColor: Int = R.color.gray4

    @ColorRes
    private var disabledColor: Int = R.color.gray5

    init {
        val inflater = LayoutInflater.from(getContext())
        val contentView = inflater.inflate(R.layout.lockerroom_default_button, this, false)
        addView(contentView)
        binding = DefaultButtonBinding.bind(contentView)

        val a =
            getContext().theme.obtainStyledAttributes(attrs, R.styleable.LockerRoomDefaultButton, 0, 0)

        // A title sets both the shown label and savedButtonText, so the label comes back after a
        // loading state ends.
        a.getText(0).also { title ->
            if(title != null) {
                savedButtonText = title.toString()
                binding.button.text = title
            }
        }
        // The start icon is set first and keeps the end slot, which is still empty; the end icon
        // then keeps the start one, so both survive. Each call tints with the default white, and
        // the attribute tint is applied again below.
        setStartIcon(a.getResourceId(4, 0))
        setEndIcon(a.getResourceId(6, 0))
        iconTintRes = (a.getResourceId(8,
            iconTintRes))
        setIconTintColor(iconTintRes)
        // Missing colour attributes fall back to the current field values. Only the active colour
        // is applied now; the pressed and disabled colours are used later by handleTouch and
        // setEnabled.
        buttonColorActive = (a.getResourceId(1,
            buttonColorActive))
        setButtonBackgroundColor(buttonColorActive)
        buttonColorPressed = (a.getResourceId(3,
            buttonColorPressed))
        buttonColorDisabled = (a.getResourceId(2,
            buttonColorDisabled))
        textColor = (a.getResourceId(10,
            textColor))
        setButtonTextColor(textColor)
        (a.getDimensionPixelSize(9,
            ContextUtils.dp2px(32f, context))).also { size -> ButtonSizeHelper.applySize(binding.button, size) }
        // Icon padding defaults to 8 dp, and the size applied just before it defaults to 32 dp,
        // both converted to pixels.
        setIconPadding(a.getDimensionPixelSize(5,
            ContextUtils.dp2px(8f, context)))
        a.recycle()

        // Shows the pressed colour while the finger stays inside the bounds recorded on press,
        // and only clicks when it is released inside them.
        binding.button.setOnTouchListener(DefaultButtonTouchListener(this))
        // The loading animation starts white whatever the attributes say.
        setLoadingLottieColor(R.color.white)
    }

    companion object {
        /** Handles one touch on the inner button for [DefaultButtonTouchListener]. */
        @JvmStatic
        fun handleTouch(button: LockerRoomDefaultButton, v: View, m: MotionEvent): Boolean = with(button) {
            when (m.action) {
                MotionEvent.ACTION_DOWN -> {
                    // v.left, top, right and bottom are in this view's coordinates, while m.x and
                    // m.y are relative to v, so the later checks add v.left and v.top. Example:
                    // v.left 10 and width 100 give 10..110; a touch at m.x 95 maps to 105, inside,
                    // and m.x 105 maps to 115, outside.
                    boundaryRect = Rect(v.left, v.top, v.right, v.bottom)
                    setButtonBackgroundColor(buttonColorPressed)
                }
                MotionEvent.ACTION_UP -> {
                    // An UP with no recorded press is logged and reported, and it never clicks.
                    if (!::boundaryRect.isInitialized) {
                        Logger2.log("This should not happen, boundaryRect should have been initialized in either ACTION_DOWN or ACTION_MOVE events")
                        CrashReporter.getInstance()
                            .recordException(Exception("This should not happen, boundaryRect should have been initialized in either ACTION_DOWN or ACTION_MOVE events"))
                    }
                    setButtonBackgroundColor(buttonColorActive)
                    // The click fires only when the finger lifts inside the recorded bounds.
                    // performClick runs on this outer view, so a listener set on it through
                    // setButtonClickListener receives the click.
                    if (::boundaryRect.isInitialized && boundaryRect.contains(v.left + m.x.toInt(), v.top + m.y.toInt())) {
                        performClick()
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // A missing press is recovered by recording the bounds now, and the event is
                    // reported.
                    if (!::boundaryRect.isInitialized) {
                        Logger2.log("For some reason ACTION_DOWN did not trigger before ACTION_MOVE so init boundaryRect in ACTION_MOVE")
                        boundaryRect = Rect(v.left, v.top, v.right, v.bottom)
                        CrashReporter.getInstance()
                            .recordException(Exception("For some reason ACTION_DOWN did not trigger before ACTION_MOVE so init boundaryRect in ACTION_MOVE"))
                    }
                    // Dragging out of the bounds shows the active colour, and dragging back in
                    // shows the pressed colour again.
                    if (!boundaryRect.contains(v.left + m.x.toInt(), v.top + m.y.toInt())) {
                        setButtonBackgroundColor(buttonColorActive)
                    } else {
                        setButtonBackgroundColor(buttonColorPressed)
                    }
                }
                // A cancelled gesture restores the active colour without clicking.
                MotionEvent.ACTION_CANCEL -> {
                    setButtonBackgroundColor(buttonColorActive)
                }
            }
            // Returns true for every action, including those not matched above.
            true
        }
    }

    /**
     * Tints the inner button, not this container.
     */
    private fun setButtonBackgroundColor(@ColorRes colorRes: Int) {
        binding.button.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    /**
     * compoundDrawables is ordered left, top, right, bottom, so index 0 keeps the current start
     * icon. A 0 resource leaves the icons unchanged, but the tint is still reapplied.
     */
    fun setEndIcon(@DrawableRes drawableRes: Int) {
        if(drawableRes != 0) {
            val drawable = VectorDrawableCompat.create(resources, drawableRes, null)
            val button = binding.button as MaterialButton
            button.setCompoundDrawablesWithIntrinsicBounds(
                button.compoundDrawables[0],
                null,
                drawable,
                null
            )
        }
        setIconTintColor(iconTintRes)
    }

    /**
     * With setWithEndIcon false, the right slot at index 2 is cleared along with the swap.
     */
    fun setStartIcon(@DrawableRes drawableRes: Int, setWithEndIcon: Boolean = true) {
        if(drawableRes != 0) {
            val drawable = VectorDrawableCompat.create(resources, drawableRes, null)
            val button = binding.button as MaterialButton
            button.setCompoundDrawablesWithIntrinsicBounds(
                drawable,
                null,
                if(setWithEndIcon) button.compoundDrawables[2] else null,
                null
            )
        }
        setIconTintColor(iconTintRes)
    }

    override fun setBadgeCount(count: Int?) {
        if(count == null) binding.badge.clear() else binding.badge.setNumber(count)
    }

    override fun setButtonTextColor(@ColorRes color: Int) {
        (binding.button as MaterialButton).setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Disabling stops this view being clickable, shows the disabled colour and disables the inner
     * button; enabling restores the active colour.
     */
    override fun setEnabled(enabled: Boolean) {
        isClickable = enabled
        setButtonBackgroundColor(if(enabled) buttonColorActive else buttonColorDisabled)
        binding.button.isEnabled = enabled
    }

    /**
     * Tints every non-null compound drawable with one colour, so the start and end icons always
     * share a tint. Icons added later need another call, which setStartIcon and setEndIcon make.
     */
    fun setIconTintColor(@ColorRes tintColor: Int) {
        (binding.button as MaterialButton).compoundDrawables.forEach {
            it?.let { drawable ->
                DrawableCompat.setTint(drawable, ContextCompat.getColor(context, tintColor))
            }
        }
    }

    /**
     * While loading, the label is blanked. Afterwards it is restored from savedButtonText, which
     * is the last value given by setText or the title attribute.
     */
    override fun setLoading(loading: Boolean) {
        binding.loadingLottieAnimationView.visibility = if(loading) View.VISIBLE else View.GONE
        if(loading) {
            (binding.button as MaterialButton).text = ""
        } else {
            (binding.button as MaterialButton).text = savedButtonText
        }
    }

    /**
     * Updating savedButtonText here keeps the label restored after loading in step with the latest
     * text.
     */
    override fun setText(text: String) {
        (binding.button as MaterialButton).text = text
        savedButtonText = text
    }

    override fun getButtonColorActive(): Int { return activeColor }
    override fun setButtonColorActive(@ColorRes value: Int) {
        activeColor = value
    }

    override fun getButtonColorDisabled(): Int { return disabledColor }
    override fun setButtonColorDisabled(@ColorRes value: Int) {
        disabledColor = value
    }

    override fun getButtonColorPressed(): Int { return pressedColor }
    override fun setButtonColorPressed(@ColorRes value: Int) {
        pressedColor = value
    }

    /**
     * Returns an empty string while loading, since the label is blanked then.
     */
    override fun getText(): String {
        return (binding.button as MaterialButton).text.toString() }

    /**
     * Registers the listener on both the inner button and this view; clicks from handleTouch
     * arrive through this view's performClick.
     */
    fun setButtonClickListener(onClickListener: View.OnClickListener) {
        binding.button.setOnClickListener(onClickListener)
        setOnClickListener(onClickListener)
    }

    /**
     * Drawable alpha ranges from 0 to 255.
     */
    fun setIconAlpha(value: Int) {
        binding.button.icon.alpha = value
    }

    fun setIconPadding(value: Int) {
        binding.button.iconPadding = value
    }

    override fun setLoadingLottieColor(@ColorRes resourceColor: Int) {
        binding.loadingLottieAnimationView.setColor(resourceColor)
    }

    /**
     * Applies the same padding to all four sides of the inner button, not of this container.
     */
    fun setPadding(value: Int) {
        binding.button.setPadding(value, value, value, value)
    }
}
