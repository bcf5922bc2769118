package extensions

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.OnboardingFooterBinding
import app.flow.ActivityDialogsKt
import app.flow.FragmentDialogsKt
import app.flow.hideKeyboard
import features.home.support.FooterState
import util.ButtonSizeHelper

/** Closes the soft keyboard of the window [view] is in. */
fun hideKeyboard(view: View) = view.hideKeyboard()

/** Two buttons; [onConfirm] runs on the confirming one. Without [message] only the title shows. */
fun Fragment.showSimpleDialog(
    title: String,
    message: String = "",
    confirmText: String,
    cancelText: String,
    onConfirm: (() -> Unit)?,
) = FragmentDialogsKt.showTwoButtonDialog(this, null, title, message, confirmText, cancelText, onConfirm, null, true)

/** Explains [message] and offers to open this app's page in the system settings. */
fun Fragment.openAppSettings(@StringRes title: Int, @StringRes message: Int) =
    FragmentDialogsKt.openAppSettings(this, title, message)

fun Fragment.showDialogWithDefaults(
    @StringRes title: Int?,
    @StringRes message: Int?,
    @StringRes okLabel: Int,
    @StringRes cancelLabel: Int,
    okAction: Function0<*>?,
    cancelAction: Function0<*>?,
    cancelable: Boolean,
) = FragmentDialogsKt.showTwoButtonDialogWithIds(
    this, null, title, message, okLabel, cancelLabel, okAction as Function0<Unit>?, cancelAction as Function0<Unit>?, cancelable
)

fun openWebViewActivity(activity: AppCompatActivity, url: String) = ActivityDialogsKt.openWebViewActivity(activity, url)

fun showOneButtonDialog(
    activity: AppCompatActivity,
    @StringRes titleId: Int?,
    @StringRes messageId: Int,
    @StringRes buttonId: Int,
) = ActivityDialogsKt.showOneButtonDialog(activity, titleId, messageId, buttonId, null, false)

/** A single-line input whose keyboard action closes the keyboard. */
fun EditText.configureInput() {
    isSingleLine = true
    imeOptions = EditorInfo.IME_ACTION_DONE
}

/** Shows the footer's privacy policy, terms of service and report links. */
fun OnboardingFooterBinding.bindFooter(footerState: FooterState) = ButtonSizeHelper.bindFooter(this, footerState)

/** Lets the list scroll under its padding, so the last rows can move clear of the screen's bottom edge. */
fun setupRecyclerPadding(recyclerView: RecyclerView) {
    recyclerView.clipToPadding = false
}
