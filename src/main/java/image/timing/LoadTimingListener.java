/*
 * Measures wall-clock time from submission to successful load of an image and hands it to a timed
 * drawable for redraw.
 */
package image.timing;

import android.graphics.drawable.Animatable;

import listener.ImageLoadListener;

import drawable.TimedDrawable;

public final class LoadTimingListener extends ImageLoadListener {
    public long startTime = -1;
    public TimingCallback callback;

    public LoadTimingListener(TimingCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSubmit(String id, Object callerContext) {
        // Until this runs startTime stays -1, and onSuccess subtracts whatever value it holds.
        startTime = System.currentTimeMillis();
    }

    @Override
    public final void onSuccess(String id, Object imageInfo, Animatable anim) {
        long currentTime = System.currentTimeMillis();
        if (callback != null) {
            // The callback must be a TimedDrawable or the cast throws; submit at 1000 ms and
            // success at 1450 ms give elapsedTime 450.
            TimedDrawable drawable = (TimedDrawable) callback;
            drawable.elapsedTime = currentTime - startTime;
            drawable.invalidateSelf();
        }
    }
}
