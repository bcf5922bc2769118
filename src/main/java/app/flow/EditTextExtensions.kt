@file:JvmName("EditTextExtensions")

package app.flow

import android.widget.EditText

/** Calls [onChanged] with the whole text after every change. */
fun EditText.onTextChanged(onChanged: (String) -> Unit) {
    addTextChangedListener(TextChangedWatcher(onChanged))
}
