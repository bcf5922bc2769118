package flow

import android.text.Spannable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.flow.ActivityDialogsKt

// The actions may be the untyped Java lambdas of the callers; each is only invoked.

/**
 * Dialog helpers taking the activity as [context], over the ones in [ActivityDialogsKt].
 */
fun showTwoButtonDialogWithIds(
    context: AppCompatActivity,
    @StringRes titleRes: Int,
    @StringRes messageRes: Int,
    @StringRes positiveNameRes: Int,
    @StringRes negativeNameRes: Int,
    positiveAction: Function0<*>?,
) = ActivityDialogsKt.showTwoButtonDialogWithIds(
    context, titleRes, messageRes, positiveNameRes, negativeNameRes, positiveAction as Function0<Unit>?, 0
)

/** One "Got it" button; [gotItAction] runs when it is pressed. */
fun showGotItDialog(
    context: AppCompatActivity,
    @StringRes titleRes: Int?,
    message: Spannable,
    gotItAction: Function0<*>?,
) = ActivityDialogsKt.showGotItDialog(context, titleRes, message, gotItAction as Function0<Unit>?, 0)

fun showOneButtonDialog(
    context: AppCompatActivity,
    @StringRes titleRes: Int?,
    @StringRes messageRes: Int,
    @StringRes buttonNameRes: Int,
    completion: Function0<*>?,
    cancellable: Boolean,
) = ActivityDialogsKt.showOneButtonDialog(context, titleRes, messageRes, buttonNameRes, completion as Function0<Unit>?, cancellable)

/** [drawableId] is shown as the dialog's image. */
fun showOneButtonSpannableDialog(
    context: AppCompatActivity,
    @StringRes titleRes: Int?,
    message: Spannable,
    @StringRes buttonNameRes: Int,
    @DrawableRes drawableId: Int?,
    completion: Function0<*>?,
    cancellable: Boolean,
) = ActivityDialogsKt.showOneButtonSpannableDialog(
    context, titleRes, message, buttonNameRes, drawableId, completion as Function0<Unit>?, cancellable
)
