package views

import android.animation.ObjectAnimator
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import util.ButtonSizeHelper

fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** Shows [text], or hides the view when there is none. */
fun TextView.setTextAndVisibility(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** A list with no layout manager from its layout gets a vertical one. */
fun RecyclerView.applyDefaults() = ButtonSizeHelper.configure(this)

/** True when the list shows its first rows and cannot scroll further up. */
fun RecyclerView.isAtStart(): Boolean = ButtonSizeHelper.isAtTop(this)

/** Shakes the view sideways to show that what it holds was refused. */
fun View.flashError() {
    val shift = 8f * resources.displayMetrics.density
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, shift, -shift, shift, -shift, 0f)
        .setDuration(400L)
        .start()
}
