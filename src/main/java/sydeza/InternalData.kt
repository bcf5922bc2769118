/*
 * Holds the upcoming-room details state, which is replaced through `copy` inside
 * `updateInternalData`. Defaults describe an unloaded screen: room Loading, countdown Idle, every
 * flag false.
 */
package sydeza

import app.share.Resource
import io.lordarel.disco.data.models.domain.RoomDomain
import io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel
import ui.base.UiState

data class InternalData(
    val upcomingRoom: Resource<RoomDomain.UpcomingRoom> = Resource.Loading.INSTANCE as Resource<RoomDomain.UpcomingRoom>,
    val notificationsEnabled: Boolean = false,
    val countDownState: UpcomingRoomDetailsViewModel.CountDownState = UpcomingRoomDetailsViewModel.CountDownState.Idle,
    val amIScheduledHost: Boolean = false,
    val buttonLoading: Boolean = false,
    val createRoomButtonEnabled: Boolean = false
) : UiState
