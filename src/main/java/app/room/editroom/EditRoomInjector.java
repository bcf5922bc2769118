/*
 * Injection entry point; HiltEditRoomActivity.b() returns the component that is cast to this type
 * before EditRoomActivity is injected.
 */
package app.room.editroom;

import io.lordarel.disco.ui.features.room.editroom.EditRoomActivity;

public interface EditRoomInjector {
    void inject(EditRoomActivity editRoomActivity);
}
