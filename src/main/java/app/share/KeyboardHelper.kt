/*
 * Closes the soft keyboard for an activity through the input method service and a view's window
 * token.
 */
package app.share

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

/** Hides the soft keyboard of a screen. */
class KeyboardHelper @Inject constructor() {
    fun hideKeyboard(activity: Activity) {
        // With nothing focused, a fresh View that belongs to no window is used instead.
        val view = activity.currentFocus ?: View(activity)
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
