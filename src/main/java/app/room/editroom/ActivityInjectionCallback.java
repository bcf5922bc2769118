/*
 * Runs member injection for the edit-room activity once, when its context first becomes available.
 * HiltEditRoomActivity registers this callback in its constructor and shares its injected flag
 * with it.
 */
package app.room.editroom;

import android.content.Context;

import io.lordarel.disco.ui.features.room.editroom.EditRoomActivity;

import d.b_2;

public final class ActivityInjectionCallback implements b_2 {
    public final HiltEditRoomActivity host;

    @Override
    public final void a(Context context) {
        HiltEditRoomActivity hiltEditRoomActivity = this.host;
        // The flag is set before inject runs, so a repeated or re-entrant context callback skips
        // injection. The context argument is never read.
        if (!hiltEditRoomActivity.injected) {
            hiltEditRoomActivity.injected = true;
            ((EditRoomInjector) hiltEditRoomActivity.b()).inject((EditRoomActivity) hiltEditRoomActivity);
        }
    }

    public ActivityInjectionCallback(HiltEditRoomActivity hiltEditRoomActivity) {
        this.host = hiltEditRoomActivity;
    }
}
