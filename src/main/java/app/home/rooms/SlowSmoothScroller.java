/*
 * RecyclerView smooth scroller whose speed is set from screen density, so an inch of travel takes
 * the same time on any screen.
 */
package app.home.rooms;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import kotlin.jvm.internal.Intrinsics;

public final class SlowSmoothScroller extends LinearSmoothScroller {
   public SlowSmoothScroller(Context context) {
      super(context);
   }

   @Override
   public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
      // Milliseconds per pixel: at 480 dpi this is 25 / 480 ≈ 0.052 ms, so one inch (480 px) takes
      // 25 ms.
      return 25.0F / (float)displayMetrics.densityDpi;
   }
}
