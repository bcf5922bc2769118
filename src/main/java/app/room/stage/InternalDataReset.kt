package app.room.stage

/**
 * After the users list stream has failed: the list is no longer being refreshed.
 */
object InternalDataReset : (RoomStateData) -> RoomStateData {
    override fun invoke(state: RoomStateData): RoomStateData = state.copy(usersRefreshing = false)
}
