/*
 * Touch helper that, when the captured event is an up or cancel, tells the view's parent it may
 * intercept touch events again. Any other action leaves the parent's state as it was.
 */
package app.profile.edit;

import android.view.MotionEvent;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReleaseParentTouchIntercept extends Lambda implements Function1 {
  public final MotionEvent event;
  public final View view;

  @Override
  public Object invoke(Object it) {
    // The argument is only null-checked; the decision uses the event captured at construction, not
    // this argument.
    Intrinsics.checkNotNullParameter(it, "it");
    MotionEvent currentEvent = this.event;
    // A null stored event fails here, before any parent call.
    Intrinsics.checkNotNull(currentEvent);
    // Lets the parent intercept touches again once the gesture is over.
    if (currentEvent.getActionMasked() == MotionEvent.ACTION_UP || currentEvent.getActionMasked() == MotionEvent.ACTION_CANCEL) {
      this.view.getParent().requestDisallowInterceptTouchEvent(false);
    }
    return Unit.INSTANCE;
  }

  /** @param event 初始化时接受的事件 */
  public ReleaseParentTouchIntercept(MotionEvent event, View view) {
    super(1);
    this.event = event;
    this.view = view;
  }
}
