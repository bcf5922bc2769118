package app.flow

import android.text.TextWatcher
import android.view.View

object TextInputHelper {

    fun hideKeyboard(view: View) = view.hideKeyboard()

    /** A [TextWatcher] that hands the whole text to [onChanged] after every change. */
    class Watcher(onChanged: (String) -> Unit) : TextWatcher by TextChangedWatcher(onChanged)
}
