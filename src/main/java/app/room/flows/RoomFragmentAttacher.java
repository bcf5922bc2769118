/*
 * Contract for types that receive a RoomContainerFragment through one attach call.
 */
package app.room.flows;

import io.lordarel.disco.ui.features.room.RoomContainerFragment;

public interface RoomFragmentAttacher {
    void attach(RoomContainerFragment roomContainerFragment);
}
