package app.galtaza

import androidx.lifecycle.Observer
import io.lordarel.disco.ui.features.profile.bottom_popup.GaltaZaViewModel

/**
 * Closes the orbit sheet. After a join or leave (Close) the screen that opened the sheet
 * reloads, so its orbit list shows the change.
 */
class GaltaZaObserver(private val sheet: GaltaZaBottomSheet) : Observer<GaltaZaViewModel.UiEvent> {
    override fun onChanged(value: GaltaZaViewModel.UiEvent) {
        when (value) {
            GaltaZaViewModel.UiEvent.Close -> {
                GaltaZaBottomSheet.orbitSource?.refresh()
                sheet.dismiss()
            }
            GaltaZaViewModel.UiEvent.Dismiss -> sheet.dismiss()
        }
    }
}
