package app.ui.buttons;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;


import io.lordarel.disco.ui.components.buttons.LockerRoomIconButton;

import kotlin.jvm.internal.Intrinsics;

public final class IconButtonTouchListener implements View.OnTouchListener {
    public final LockerRoomIconButton button;

    public IconButtonTouchListener(LockerRoomIconButton lockerRoomIconButton) {
        this.button = lockerRoomIconButton;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent m) {
        LockerRoomIconButton button = this.button;
        int zeroResource = LockerRoomIconButton.ZERO_RESOURCE;
        Intrinsics.checkNotNullParameter(button, "this$0");
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(m, "m");
        int action = m.getAction();
        // Actions are the MotionEvent codes: 0 down, 1 up, 2 move, 3 cancel. Any other action is
        // ignored.
        if (action == 0) {
            // Remember the bounds at press time; later events are checked against them.
            button.boundaryRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            button.applyPressedState();
        } else if (action != 1) {
            // getX and getY are relative to the view. Adding left and top moves them into the
            // parent coordinates the saved bounds use.
            if (action == 2) {
                Rect rect = button.boundaryRect;
                // A move with no earlier down leaves boundaryRect unset and throws.
                if (rect == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boundaryRect");
                    throw null;
                } else if (!rect.contains(((int) m.getX()) + v.getLeft(), ((int) m.getY()) + v.getTop())) {
                    button.applyRestingState();
                } else {
                    button.applyPressedState();
                }
            } else if (action == 3) {
                button.applyRestingState();
            }
        } else {
            // The release always restores the resting state first, even when it ends outside the
            // bounds.
            button.applyRestingState();
            Rect rect = button.boundaryRect;
            // Click only when released inside the remembered bounds; an up with no earlier down
            // has no bounds and does not click.
            if (rect != null && rect.contains((int) m.getX() + v.getLeft(), ((int) m.getY()) + v.getTop())) {
                button.performClick();
                button.postDelayed(button::applyRestingState, 0L);
            }
        }
        // Returning true on the down keeps the later move and up events coming to this listener.
        return true;
    }
}
