package app.focus

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/**
 * A search field with a clear control. ClickDispatcher (kind 2) empties [searchEditText] and then
 * calls [onTextCleared]; with no edit text set, the clear does nothing.
 */
abstract class FocusSearchBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    @JvmField
    var searchEditText: EditText? = null

    /** Called once the field has been emptied by the clear control. */
    abstract fun onTextCleared()
}
