package app.quaritec

import androidx.paging.PagingData
import app.room.listeners.ListenerItem
import io.lordarel.disco.ui.features.room.quaritec.QuariTecViewModel

/** Puts [listeners] in place of the listener pages of the state. */
class ReplacePagingItems(private val listeners: PagingData<ListenerItem>) :
    (QuariTecViewModel.State) -> QuariTecViewModel.State {
    override fun invoke(state: QuariTecViewModel.State): QuariTecViewModel.State = state.copy(listeners = listeners)
}
