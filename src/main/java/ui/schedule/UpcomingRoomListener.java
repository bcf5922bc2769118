/*
 * Callback contract for actions on an upcoming room, namely click, dismiss and open, each of which
 * receives the RoomDomain.UpcomingRoom it concerns.
 */
package ui.schedule;

import io.lordarel.disco.data.models.domain.RoomDomain;

public interface UpcomingRoomListener {
    void onRoomClicked(RoomDomain.UpcomingRoom room);
    void onRoomDismissed(RoomDomain.UpcomingRoom room);
    void onRoomOpened(RoomDomain.UpcomingRoom room);
}
