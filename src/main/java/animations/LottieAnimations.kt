/*
 * Recolours Lottie animation views from an Android colour resource in one call.
 */
package animations

import android.graphics.ColorFilter
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Tints every layer of the animation with the colour resource [colorRes].
 */
fun LottieAnimationView.applyTint(@ColorRes colorRes: Int) {
    // The colour is resolved once from the view's context, so later theme changes keep the old
    // tint until this runs again; "**" matches layers at any depth.
    addValueCallback(
        KeyPath("**"),
        LottieProperty.COLOR_FILTER,
        LottieValueCallback<ColorFilter>(SimpleColorFilter(ContextCompat.getColor(context, colorRes)))
    )
}
