/*
 * Recycler view smooth scroller whose speed is derived from screen density.
 */
package allrooms.coroutines;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class RoomsSmoothScroller extends LinearSmoothScroller {

  public RoomsSmoothScroller(Context context) {
    super(context);
  }

  @Override
  public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
    Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");

    // Returns milliseconds per pixel, so one inch always takes 25 ms; at 400 dpi that is 0.0625 ms
    // per pixel.
    return 25.0F / (float)displayMetrics.densityDpi;
  }
}
