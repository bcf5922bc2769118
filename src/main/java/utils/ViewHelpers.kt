package utils

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.flow.ActivityDialogsKt
import java.util.Locale

/** One button; [onClickListener] runs when it is pressed. */
fun AppCompatActivity.showOneButtonDialogDefaults(
    @StringRes title: Int?,
    @StringRes message: Int,
    @StringRes positiveButton: Int,
    onClickListener: (() -> Unit)? = null,
) = ActivityDialogsKt.showOneButtonDialog(this, title, message, positiveButton, onClickListener, false)

/** A count shortened for display: 999 stays "999", 1200 becomes "1.2K", 3400000 becomes "3.4M". */
fun abbreviatedNumber(number: Int): String = when {
    number >= 1_000_000 -> String.format(Locale.getDefault(), "%.1fM", number / 1_000_000.0).replace(".0M", "M")
    number >= 1_000 -> String.format(Locale.getDefault(), "%.1fK", number / 1_000.0).replace(".0K", "K")
    else -> number.toString()
}

/** Draws a divider between the rows of a vertical list. */
fun RecyclerView.setupVerticalDivider() {
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}
