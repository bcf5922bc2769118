/*
 * Routes focus changes from several views through one listener class, where the integer kind
 * decides both how target is cast and what happens. Kind 0 rebinds a HeaderBinding with its
 * current state on every change. Kind 1 hides the soft keyboard for a LockerRoomSearchBar when
 * focus is lost. Any other kind posts Dismiss to a SoltaRoActivity's view model when focus is
 * lost.
 */
package app.focus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import io.lordarel.disco.ui.components.search.LockerRoomSearchBar
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel

/** Focus listener shared by several views; [kind] selects how [target] reacts. */
internal class FocusChangeHandler(
    private val target: Any,
    private val kind: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The cast follows kind, so a target of the wrong type throws ClassCastException on the
        // first focus change.
        when (kind) {
            0 -> with(target as HeaderBinding) { bind(currentState()) }
            1 -> with(target as LockerRoomSearchBar) {
                if (!hasFocus) {
                    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(binding.searchBarEditText.windowToken, 0)
                }
            }
            else -> with(target as SoltaRoActivity) {
                if (!hasFocus) {
                    val model = viewModel
                    model.events.post(SoltaRoViewModel.SoltaRoEvent.Dismiss)
                }
            }
        }
    }
}
