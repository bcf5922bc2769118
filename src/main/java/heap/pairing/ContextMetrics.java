/*
 * Pairs an Android Context with a DisplayMetrics in two final public fields, so both travel
 * together as a BodyBinding.
 */
package heap.pairing;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ContextMetrics implements BodyBinding {

    public final Context context;
    public final DisplayMetrics metrics;

    public ContextMetrics(Context context, DisplayMetrics metrics) {
        this.context = context;
        this.metrics = metrics;
    }
}
