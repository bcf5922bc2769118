/*
 * TimerTask that on each run flips the edit text's F flag and calls postInvalidate, which can
 * request a redraw from the timer's background thread.
 */
package app.util;

import com.jkb.vcedittext.VerificationCodeEditText;

import java.util.TimerTask;

public final class CursorBlinkTask extends TimerTask {
    public final VerificationCodeEditText editText;

    @Override
    public final void run() {
        this.editText.F ^= true;
        this.editText.postInvalidate();

    }

    public CursorBlinkTask(VerificationCodeEditText editText) {
        this.editText = editText;
    }
}
