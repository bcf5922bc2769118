package util

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hands the whole text to [onChanged] once it has stayed unchanged for [debounceMillis]; each change within that
 * time restarts the wait.
 */
class DebouncedTextWatcher(
    private val scope: CoroutineScope,
    private val debounceMillis: Long,
    private val onChanged: (String) -> Unit,
) : TextWatcher {
    private var pending: Job? = null

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        pending?.cancel()
        pending = scope.launch {
            delay(debounceMillis)
            onChanged(text)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
