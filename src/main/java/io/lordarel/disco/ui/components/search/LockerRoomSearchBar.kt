/*
 * A search field that inflates its layout into itself and turns edits, taps and focus changes in
 * its text field into callbacks that the host assigns. Typed text goes through whichever
 * TextWatcher is installed and is written to entryText. The observer on entryText then shows or
 * hides the clear button and forwards the text to textEntryListener. A wrapper around
 * SearchBarTextSetter is installed at construction, and bindEntryText swaps it for a debounced
 * watcher tied to a coroutine scope.
 */
package io.lordarel.disco.ui.components.search

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import databinding.LockerroomSearchBarBinding
import kotlinx.coroutines.CoroutineScope
import app.searchbar.SearchBarTapListener
import app.searchbar.SearchBarTextSetter
import app.searchbar.SearchBarTouchListener
import util.DebouncedTextWatcher
import util.ViewUtils
import kotlin.properties.Delegates

@SuppressLint("ClickableViewAccessibility")
class LockerRoomSearchBar(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    @JvmField val binding =
        LockerroomSearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The observer runs on every assignment, including one that repeats the current value, so
     * textEntryListener can receive the same text twice; an empty string hides the clear button.
     */
    var entryText: String by Delegates.observable("") { _, _, newText ->
        binding.searchBarClearButton.isVisible = newText.isNotEmpty()
        textEntryListener?.invoke(newText)
    }
    var textEntryListener: ((String) -> Unit)? = null
    var entryFieldClickListener: (() -> Unit)? = null
    var onClearButtonTapped: (() -> Unit)? = null

    /**
     * This reference lets bindEntryText detach the watcher it replaces; without it, both watchers
     * would stay on the field and both would write entryText.
     */
    private var textWatcher: TextWatcher? = null

    init {
        // Only the host's callback runs here; neither entryText nor the field's text is changed,
        // so the host must clear them itself.
        binding.searchBarClearButton.setOnClickListener {
            onClearButtonTapped?.invoke()
        }
        textWatcher = ViewUtils.TextWatcherWrapper(SearchBarTextSetter(this))
            .also(binding.searchBarEditText::addTextChangedListener)
        binding.searchBarEditText.setOnTouchListener(
            SearchBarTouchListener(
                GestureDetectorCompat(context, SearchBarTapListener(this)),
                this
            )
        )
        // Resets entryText and notifies textEntryListener, but leaves the characters in the edit
        // field as they are.
        binding.searchBarIcon.setOnClickListener {
            entryText = ""
        }
        // Only gaining focus is reported; losing focus does nothing.
        binding.searchBarEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                entryFieldClickListener?.invoke()
            }
        }
    }

    // Replaces the current text watcher with one that reports the entry text after a debounce.
    fun bindEntryText(scope: CoroutineScope, textDebounceTime: Long) {
        // Removing first keeps exactly one watcher attached, even when this method is called
        // several times.
        binding.searchBarEditText.removeTextChangedListener(textWatcher)
        textWatcher = DebouncedTextWatcher(scope, textDebounceTime) { entryText = it }
            .also(binding.searchBarEditText::addTextChangedListener)
    }

    /** Reports the entry text through [scope] once typing has paused for [debounceMillis]. */
    fun setup(scope: CoroutineScope, debounceMillis: Long) = bindEntryText(scope, debounceMillis)

    /**
     * Only the edit field follows the enabled state; the clear button and the icon keep their
     * click listeners either way.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(binding) {
            searchBarEditText.isEnabled = enabled
        }
    }

}
