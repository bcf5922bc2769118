/*
 * Moves the room to the chosen orbit through the repository on the IO dispatcher. If the flow
 * fails, ShowError is emitted; otherwise Finish with that orbit is emitted for every value it
 * produces.
 */
package ui.move

import io.lordarel.disco.data.models.domain.OrbitDomain
import io.lordarel.disco.ui.features.room.move.MoveRoomViewModel
import io.lordarel.disco.ui.features.room.move.MoveRoomViewModel.Effect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun MoveRoomViewModel.moveRoom(selectedOrbit: OrbitDomain) =
    roomRepository.moveRoom(roomId = roomId, orbitId = selectedOrbit.id)
        .flowOn(Dispatchers.IO).catch { effects.emit(Effect.ShowError) }.collect { result ->
            effects.emit(Effect.Finish(selectedOrbit))
        }
