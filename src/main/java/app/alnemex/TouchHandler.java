/*
 * Supplies shared touch listeners chosen by type. NO_OP ignores touches, and any other type,
 * including the one PARENT_INTERCEPT uses, runs RequestParentTouchIntercept on the touched view.
 * Both branches return false, so the touch is never consumed and the view's own handling still
 * runs.
 */
package app.alnemex;

import android.view.MotionEvent;
import android.view.View;

import com.giphy.sdk.ui.views.GPHVideoControls;

import app.profile.edit.RequestParentTouchIntercept;
import io.lordarel.disco.ui.features.profile.edit.EditProfileActivity;

public final class TouchHandler implements View.OnTouchListener {
    public static final TouchHandler NO_OP = new TouchHandler(0);
    public static final TouchHandler PARENT_INTERCEPT = new TouchHandler(1);

    public final int type;

    public TouchHandler(int type) {
        this.type = type;
    }

    @Override public boolean onTouch(final View view, MotionEvent event) {
        switch (type) {
            case 0: {
                return false;
            } default: {
                int i2 = EditProfileActivity.DEFAULT_ID;
                RequestParentTouchIntercept requestParentTouchIntercept = new RequestParentTouchIntercept(view, event);
                // A null view skips the call, and the event is still left unconsumed.
                if (view != null) {
                    requestParentTouchIntercept.invoke(view);
                }
                return false;
            }
        }
    }
}
