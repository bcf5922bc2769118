package lists

import androidx.recyclerview.widget.RecyclerView

/** Items change without animation. */
fun RecyclerView.removeItemAnimator() {
    itemAnimator = null
}
