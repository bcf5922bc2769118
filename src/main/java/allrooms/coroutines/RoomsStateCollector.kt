/*
 * Hands the view state's rooms paging data to the rooms adapter.
 */
package allrooms.coroutines

class RoomsStateCollector(
    private val fragment: AllRoomsFragment,
    private val state: RoomsViewState,
) {

    suspend fun collect() {
        fragment.roomsAdapter.submitData(state.rooms)
    }
}
