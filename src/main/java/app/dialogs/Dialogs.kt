package app.dialogs

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.flow.FragmentDialogsKt

/** An information dialog with a "Close" button. */
fun Fragment.showInfoDialog(@StringRes title: Int?, @StringRes message: Int) =
    FragmentDialogsKt.showCloseDialog(this, title, message)
