/*
 * Fragment extensions that forward to FragmentDialogsKt, reordering arguments and filling in fixed
 * ones. The one-button variants go to showInfoDialog or, for free text, to
 * showInfoSpannableDialog, which receives the message wrapped in a SpannableString. The two-button
 * variants go to showTwoButtonDialogWithIds with null in its second position. Each returns
 * whatever the forwarded call returns.
 */
package io.lordarel.disco.extensions

import android.text.SpannableString
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.flow.FragmentDialogsKt

/**
 * Dialog helpers on a fragment, over the ones in [FragmentDialogsKt].
 */
fun Fragment.showAlertDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes button: Int,
    onClick: (() -> Unit)?,
    cancelable: Boolean = true,
) = FragmentDialogsKt.showInfoDialog(this, title, message, button, onClick, cancelable)

/**
 * The same call as showAlertDialog; only cancelable lacks a default here, so callers must pass it.
 */
fun Fragment.showDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes button: Int,
    onClick: (() -> Unit)?,
    cancelable: Boolean,
) = FragmentDialogsKt.showInfoDialog(this, title, message, button, onClick, cancelable)

/** Two buttons; [onConfirm] runs on the confirming one. */
fun Fragment.showConfirmationDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes confirmButton: Int,
    @StringRes cancelButton: Int,
    onConfirm: (() -> Unit)?,
    cancelable: Boolean = true,
) = FragmentDialogsKt.showTwoButtonDialogWithIds(
    this, null, title, message, confirmButton, cancelButton, onConfirm, null, cancelable
)

/**
 * Unlike showConfirmationDialog, this forwards onCancel instead of null, and cancelable has to be
 * given explicitly.
 */
fun Fragment.showTwoButtonDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes confirmButton: Int,
    @StringRes cancelButton: Int,
    onConfirm: (() -> Unit)?,
    onCancel: (() -> Unit)?,
    cancelable: Boolean,
) = FragmentDialogsKt.showTwoButtonDialogWithIds(
    this, null, title, message, confirmButton, cancelButton, onConfirm, onCancel, cancelable
)

/** One button under the text [message]. */
fun Fragment.showDialogWithMessage(
    @StringRes title: Int,
    message: CharSequence,
    @StringRes button: Int,
    onClick: (() -> Unit)?,
    cancelable: Boolean,
) = FragmentDialogsKt.showInfoSpannableDialog(this, title, SpannableString(message), button, onClick, cancelable)

/** One button under the text [message]; without [title] there is no title, without [button] it reads "OK". */
fun Fragment.showDialogWithText(
    @StringRes title: Int? = null,
    message: CharSequence,
    @StringRes button: Int = android.R.string.ok,
    onClick: (() -> Unit)?,
    cancelable: Boolean = true,
) = FragmentDialogsKt.showInfoSpannableDialog(this, title, SpannableString(message), button, onClick, cancelable)
