/*
 * A circular icon button built on BaseTextButton, with an optional caption, a badge, a help icon
 * and a loading animation. Init inflates the layout, reads the styled attributes in a fixed order
 * and pushes each value to the child views: caption, background tint from the active colour,
 * pressed colour, text colour, icon, icon tint and one of three size presets. The active, pressed
 * and disabled colours live in private fields that are reached through the getter and setter
 * overrides, so assigning buttonColorActive in init writes activeColor. Touches on the circle go
 * to a SubtleButtonTouchListener that receives this button.
 */
package io.lordarel.disco.ui.components.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import animations.applyTint as setColor
import app.binding.GreenroomCircularIconButtonBinding
import app.ui.buttons.BaseTextButton
import io.lordarel.disco.R
import kotlin.text.isNullOrEmpty as isEmptyOrNull
import app.focus.SubtleButtonTouchListener
import util.ContextUtils

class GreenRoomCircularIconButton(context: Context, attrs: AttributeSet?) :
    BaseTextButton(context, attrs) {

    var boundaryRect: Rect? = null
    val binding: GreenroomCircularIconButtonBinding

    companion object {
        const val UNSET = 0
    }

    @ColorRes
    private var textColor: Int = R.color.gray1

    @DrawableRes
    private var iconDrawableRes: Int = R.drawable.ic_add

    @ColorRes
    private var iconTintRes: Int = R.color.gray1

    @ColorRes
    private var pressedColor: Int = R.color.gray5

    @ColorRes
    private var activeColor: Int = R.color.white

    @ColorRes
    private var disabledColor: Int = R.drawable.bg_corner_32dp_gray_4

    init {
        val inflater = LayoutInflater.from(getContext())
        val contentView = inflater.inflate(R.layout.greenroom_circular_icon_button, this, false)
        addView(contentView)
        binding = GreenroomCircularIconButtonBinding.bind(contentView)

        val a =
            getContext().theme.obtainStyledAttributes(attrs, R.styleable.GreenRoomCircularIconButton, 0, 0)

        // Without a title attribute, neither savedButtonText nor the caption is touched, so the
        // caption keeps whatever the layout gives it.
        a.getText(0).also { title ->
            if (title != null) {
                savedButtonText = title.toString()
                setText(title.toString())
            }
        }
        // Each attribute defaults to the current field value, so a missing attribute keeps the
        // initial colour. The background is tinted with the active colour right away, while the
        // pressed colour is only stored.
        buttonColorActive = (a.getResourceId(1,
            buttonColorActive))
        setBackgroundColorRes(buttonColorActive)
        buttonColorPressed = (a.getResourceId(2,
            buttonColorPressed))
        textColor = (a.getResourceId(8,
            textColor))
        setButtonTextColor(textColor)

        iconDrawableRes = (a.getResourceId(3,
            iconDrawableRes))
        setIconDrawable(iconDrawableRes)

        iconTintRes = (a.getResourceId(6,
            iconTintRes))
        setIconTintColor(iconTintRes)

        // The size preset defaults to 1, which is the 48 dp circle.
        setButtonSize((a.getInt(7, 1)))

        a.recycle()

        // The touch listener is attached to the inner circle view, not to this container.
        binding.circularView.setOnTouchListener(SubtleButtonTouchListener(this))
        setIconTintColor(iconTintRes)
    }

    /**
     * The argument is resolved as a colour resource ID when the call is made, so a raw ARGB value
     * cannot be passed here.
     */
    fun setBackgroundColorRes(@ColorRes colorRes: Int) {
        binding.circularView.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    }

    /**
     * null clears the badge; any number, including 0, is passed to setNumber.
     */
    override fun setBadgeCount(count: Int?) {
        if(count == null) binding.badge.clear() else binding.badge.setNumber(count)
    }

    /**
     * Maps a preset to circle and icon side lengths in pixels: 0 gives 86 and 64 dp, 1 gives 48
     * and 44 dp, 2 gives 64 and 56 dp, and any other value falls back to preset 0. The edited
     * params are assigned back so the views lay out again at the new size.
     */
    fun setButtonSize(buttonSize: Int) {
        val size : Int = when(buttonSize) {
            0 -> ContextUtils.dp2px(86f, context)
            1 -> ContextUtils.dp2px(48f, context)
            2 -> ContextUtils.dp2px(64f, context)
            else -> ContextUtils.dp2px(86f, context)
        }
        // This second size is applied to iconImageView, not to the caption.
        val textSize : Int = when(buttonSize) {
            0 -> ContextUtils.dp2px(64f, context)
            1 -> ContextUtils.dp2px(44f, context)
            2 -> ContextUtils.dp2px(56f, context)
            else -> ContextUtils.dp2px(64f, context)
        }
        binding.circularView.layoutParams.apply {
            height = size
            width = size
        }.also {
            binding.circularView.layoutParams = it
        }
        binding.iconImageView.layoutParams.apply {
            height = textSize
            width = textSize
        }.also {
            binding.iconImageView.layoutParams = it
        }
    }

    override fun setButtonTextColor(@ColorRes color: Int) {
        binding.textview.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setHelpIconVisible(visibility: Boolean) {
        binding.helpIcon.visibility = if(visibility) View.VISIBLE else View.GONE
    }

    fun setIconDrawable(@DrawableRes drawableRes: Int) {
        // Resource 0 clears the icon; any other ID is inflated as a vector drawable.
        val drawable = if (drawableRes != 0) VectorDrawableCompat.create(resources, drawableRes, null) else null
        binding.iconImageView.setImageDrawable(drawable)
    }

    /**
     * Only toggles the animation; the caption and the icon stay as they are.
     */
    override fun setLoading(loading: Boolean) {
        binding.loadingLottieAnimationView.visibility = if(loading) View.VISIBLE else View.GONE
    }

    /**
     * An empty string hides the caption with GONE, so it takes no space, but the text is still
     * stored.
     */
    override fun setText(text: String) {
        binding.textview.apply {
            visibility = if(text.isEmptyOrNull()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        binding.textview.text = text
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
     * Returns the caption currently shown, not savedButtonText.
     */
    override fun getText(): String {
        return binding.textview.text.toString() }

    /**
     * Uses imageTintList, so the tint follows the states defined in the colour resource.
     */
    fun setIconTintColor(@ColorRes tintColor: Int) {
        binding.iconImageView.imageTintList = ContextCompat.getColorStateList(context, tintColor)
    }

    /**
     * Passes the resource ID to the imported applyTint helper.
     */
    override fun setLoadingLottieColor(@ColorRes resourceColor: Int) {
        binding.loadingLottieAnimationView.setColor(resourceColor)
    }
}
