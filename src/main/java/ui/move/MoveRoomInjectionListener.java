/*
 * Injects the MoveRoomHiltActivity it holds the first time a context is delivered, casting the
 * activity's component to MoveRoomActivityComponent.
 */
package ui.move;

import android.content.Context;

import io.lordarel.disco.ui.features.room.move.MoveRoomActivity;

/**
 * Injects the activity once its context becomes available.
 */
public final class MoveRoomInjectionListener implements d.b_2 {

    public final MoveRoomHiltActivity activity;

    public MoveRoomInjectionListener(MoveRoomHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        MoveRoomHiltActivity activity = this.activity;
        // The flag is set before injection, so any later callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((MoveRoomActivityComponent) activity.b()).injectActivity(((MoveRoomActivity) activity));
        }
    }
}
