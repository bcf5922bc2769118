/*
 * Forwards every touch on the view to the button class's static handler, together with the button
 * this listener was built for.
 */
package app.ui.buttons;

import android.view.MotionEvent;
import android.view.View;

import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

public final class DefaultButtonTouchListener implements View.OnTouchListener {
    public final LockerRoomDefaultButton button;

    public DefaultButtonTouchListener(LockerRoomDefaultButton button) {
        this.button = button;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent m) {
        LockerRoomDefaultButton.handleTouch(this.button, v, m);
        // Returning true marks each event as consumed, so the view's own touch handling never
        // runs.
        return true;
    }
}
