package helpers

import android.text.Spannable
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.flow.FragmentDialogsKt
import app.flow.hideKeyboard

/**
 * Dialog helpers on a fragment, over the ones in [FragmentDialogsKt].
 */
fun Fragment.showDialogWithDefaults(
    @StringRes titleRes: Int?,
    @StringRes summary: Int?,
    @StringRes confirmButtonRes: Int,
    @StringRes cancelButtonRes: Int,
    onConfirm: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
) = FragmentDialogsKt.showTwoButtonDialogWithIds(
    this, null, titleRes, summary, confirmButtonRes, cancelButtonRes, onConfirm, onDismiss, true
)

fun Fragment.showInfoDialog(
    @StringRes titleRes: Int?,
    @StringRes messageRes: Int,
    @StringRes positiveActionResId: Int,
    onPositiveAction: (() -> Unit)?,
) = FragmentDialogsKt.showInfoDialog(this, titleRes, messageRes, positiveActionResId, onPositiveAction, false)

fun Fragment.showInfoSpannableDialog(
    @StringRes titleRes: Int?,
    subtitle: Spannable?,
    @StringRes positiveActionResId: Int,
    onPositiveAction: (() -> Unit)?,
) = FragmentDialogsKt.showInfoSpannableDialog(
    this, titleRes, subtitle ?: Spannable.Factory.getInstance().newSpannable(""), positiveActionResId, onPositiveAction, false
)

/** Without [titleRes] the dialog has no title; without [confirmButtonRes] the button reads "OK". */
fun Fragment.showSpannableDialog(
    @StringRes titleRes: Int? = null,
    summary: Spannable,
    @StringRes confirmButtonRes: Int = android.R.string.ok,
    onDismiss: (() -> Unit)?,
) = FragmentDialogsKt.showInfoSpannableDialog(this, titleRes, summary, confirmButtonRes, onDismiss, false)

/** Closes the soft keyboard left open over [rootView]. */
fun resetRootView(rootView: View) = rootView.hideKeyboard()

/** Runs [block] with [value] when it is not null. */
inline fun <T : Any, R> ifNotNull(value: T?, block: (T) -> R): R? = value?.let(block)
