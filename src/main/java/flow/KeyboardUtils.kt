package flow

import android.view.View
import app.flow.hideKeyboard

object KeyboardUtils {

    /** Closes the soft keyboard of the window [view] is in. */
    fun hide(view: View) = view.hideKeyboard()
}
