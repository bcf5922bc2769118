/*
 * Events a home room list reports to its host: refresh start and end, rooms loaded, scroll
 * direction and room clicks.
 */
package features.home.support;

import io.lordarel.disco.data.models.domain.RoomDomain;

public interface HomeCallbacks {
    void onRefreshFinished();

    void onRefreshStarted();

    void onRoomClicked(RoomDomain.LiveRoom liveRoom, boolean z);

    void onRoomsLoaded();

    void onScrollDown();

    void onScrollUp();
}
