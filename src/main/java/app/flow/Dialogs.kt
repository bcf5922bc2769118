package app.flow

import android.text.Spannable
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Kotlin forms of the dialog and link helpers in [ActivityDialogsKt] and [FragmentDialogsKt], as the screens call
 * them.
 */
fun Fragment.openUrlInBrowser(url: String?) = FragmentDialogsKt.openUrlInBrowser(this, url)

fun AppCompatActivity.openUrlInBrowser(url: String) = ActivityDialogsKt.openUrlInBrowser(this, url)

/** Two buttons: the primary one with [primaryActionText], the secondary one reading "Cancel". */
fun AppCompatActivity.showAlertDialog(
    @StringRes title: Int,
    description: Spannable,
    @StringRes primaryActionText: Int,
    primaryActionListener: (() -> Unit)?,
    secondaryActionListener: (() -> Unit)?,
) = ActivityDialogsKt.showTwoButtonSpannableDialog(
    this, title, description, primaryActionText, primaryActionListener, secondaryActionListener, 0
)

fun showTwoButtonSpannableDialog(
    activity: AppCompatActivity,
    @StringRes titleId: Int,
    message: Spannable,
    @StringRes primaryButtonTextId: Int,
    primaryAction: (() -> Unit)?,
    secondaryAction: (() -> Unit)?,
) = ActivityDialogsKt.showTwoButtonSpannableDialog(
    activity, titleId, message, primaryButtonTextId, primaryAction, secondaryAction, 0
)

/** One "OK" button; [eventType] runs when it is pressed. */
fun showOneButtonDialogDefaults(
    context: AppCompatActivity,
    @StringRes layoutConfWrapper: Int?,
    @StringRes description: Int,
    eventType: (() -> Unit)?,
) = ActivityDialogsKt.showOneButtonDialog(context, layoutConfWrapper, description, android.R.string.ok, eventType, false)

/** Moves the input focus to [view]. */
fun focusView(view: View) {
    view.requestFocus()
}
