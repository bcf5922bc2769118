/*
 * Fetches offerings only for a live room with offerings enabled and copies the result into two
 * RoomManager state values; each response the fetch emits overwrites both, so the last one wins.
 */
package app.room.flows

import io.lordarel.disco.constants.OfferCategory
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.data.models.network.response.OfferingListResponse
import kotlinx.coroutines.flow.FlowCollector

class OfferingsFetchCoroutine(private val roomManager: RoomManager,
                              private val roomId: String) {

    suspend operator fun invoke(joinRoomData: JoinRoomData) {
        val roomDomain = joinRoomData.roomDomain
        if (roomDomain is RoomDomain.LiveRoom && roomDomain.hasOfferingsEnabled) {
            roomManager.roomRepository.fetchOfferings(roomId)
                .collect(OfferingsCollector(roomManager))
        }
    }

    class OfferingsCollector(private val roomManager: RoomManager) : FlowCollector<OfferingListResponse> {

        override suspend fun emit(value: OfferingListResponse) {
            // A list holding one MERCH offering sets both flags true, a non-empty list with no
            // MERCH entry sets only isAudioPaused, and an empty list sets both false.
            value.offerings.let { offerings ->
                roomManager.isAudioPaused.value = offerings.isNotEmpty()
                roomManager.isHandRaised.value = offerings.firstOrNull {
                    it.category == OfferCategory.MERCH
                } != null
            }
        }
    }
}
