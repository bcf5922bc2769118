/*
 * Applies each animation frame's value to one of three targets chosen by kind: a drawable's alpha,
 * a view's background color, or a view's alpha.
 */
package animators

import android.animation.ValueAnimator
import com.giphy.sdk.ui.views.VideoBufferingIndicator
import focus.ViewState

class AnimatedUpdateListener(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Kind must match the target's type or the cast throws; kinds 0 and 1 expect Int values,
        // any other kind expects Float.
        when (kind) {
            0 -> { val s = target as LiveStageData; s.drawable.alpha = animation.animatedValue as Int }
            1 -> { val v = target as VideoBufferingIndicator; v.setBackgroundColor(animation.animatedValue as Int) }
            else -> { val s2 = target as ViewState; s2.view.alpha = animation.animatedValue as Float }
        }
    }
}
