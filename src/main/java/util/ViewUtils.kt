package util

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.flow.TextChangedWatcher
import app.flow.hideKeyboard
import app.flow.onTextChanged
import views.setTextAndVisibility

/**
 * View helpers for callers that reach them through an object: keyboard, text watchers and optional texts.
 */
object ViewUtils {

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    /** Calls [onChanged] with the whole text after every change of [editText]. */
    @JvmStatic
    fun onTextChanged(editText: EditText, onChanged: (String) -> Any?) = editText.onTextChanged { onChanged(it) }

    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    /** Shows [text], or hides [textView] when there is none. */
    @JvmStatic
    fun setOptionalText(textView: TextView, text: CharSequence?) = textView.setTextAndVisibility(text)

    /** A [TextWatcher] that hands the whole text to [onChanged] after every change. */
    class TextWatcherWrapper(onChanged: (String) -> Any?) : TextWatcher by TextChangedWatcher({ onChanged(it) })

    class SimpleTextWatcher(onChanged: (String) -> Any?) : TextWatcher by TextChangedWatcher({ onChanged(it) })
}
