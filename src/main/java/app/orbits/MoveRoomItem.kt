package app.orbits

import io.lordarel.disco.data.models.domain.OrbitDomain

/** One orbit the room can be moved to; [isSelected] marks the orbit chosen (at first, the room's own). */
data class MoveRoomItem(
    val orbit: OrbitDomain,
    val isSelected: Boolean,
)
