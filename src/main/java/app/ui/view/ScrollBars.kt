package app.ui.view

import android.view.View

/** Hides both scroll bars of the view. */
fun View.applyHiddenScrollBars() {
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
}
