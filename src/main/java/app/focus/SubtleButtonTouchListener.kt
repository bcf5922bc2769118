package app.focus

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import app.sylabex.SylaBexItemViewHolder
import io.lordarel.disco.ui.components.buttons.GreenRoomCircularIconButton

/** Touch listener shared by several views; [kind] selects how [target] reacts. */
class SubtleButtonTouchListener(
    private val target: Any,
    private val kind: Int = 0,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, m: MotionEvent): Boolean = when (kind) {
        // A press on a queue row starts dragging it; the row's own touch handling still runs.
        3 -> with(target as SylaBexItemViewHolder) {
            if (m.actionMasked == MotionEvent.ACTION_DOWN) {
                touchHandler.onStartDrag(this)
            }
            false
        }
        // The circle shows the pressed colour while the finger stays inside the bounds taken on
        // the press, and the button clicks only when it is released inside them.
        else -> with(target as GreenRoomCircularIconButton) {
            when (m.action) {
                MotionEvent.ACTION_DOWN -> {
                    boundaryRect = Rect(v.left, v.top, v.right, v.bottom)
                    setBackgroundColorRes(buttonColorPressed)
                }
                MotionEvent.ACTION_MOVE -> setBackgroundColorRes(
                    if (boundaryRect?.contains(v.left + m.x.toInt(), v.top + m.y.toInt()) == true) buttonColorPressed
                    else buttonColorActive
                )
                MotionEvent.ACTION_UP -> {
                    setBackgroundColorRes(buttonColorActive)
                    // An up with no earlier down has no bounds and does not click.
                    if (boundaryRect?.contains(v.left + m.x.toInt(), v.top + m.y.toInt()) == true) {
                        performClick()
                    }
                }
                MotionEvent.ACTION_CANCEL -> setBackgroundColorRes(buttonColorActive)
            }
            true
        }
    }
}
