/*
 * Component contract that injects dependencies into a MoveRoomActivity; MoveRoomInjectionListener
 * calls it once per activity.
 */
package ui.move;

import io.lordarel.disco.ui.features.room.move.MoveRoomActivity;

public interface MoveRoomActivityComponent {

    void injectActivity(MoveRoomActivity activity);

}
