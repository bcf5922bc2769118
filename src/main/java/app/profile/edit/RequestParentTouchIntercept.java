/*
 * Blocks the view's parent from intercepting touch events, then at once hands the same event to
 * ReleaseParentTouchIntercept. That helper lifts the block again when the event is an up or
 * cancel.
 */
package app.profile.edit;

import android.view.MotionEvent;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestParentTouchIntercept extends Lambda implements Function1 {
  public final View view;
  public final MotionEvent event;

  @Override
  public Object invoke(Object it) {
    Intrinsics.checkNotNullParameter(it, "it");
    View $this$requestParentTouchIntercept = this.view;
    // A null view fails here, before getParent is called.
    Intrinsics.checkNotNull($this$requestParentTouchIntercept);
    $this$requestParentTouchIntercept.getParent().requestDisallowInterceptTouchEvent(true);
    // The block is set first, so an up or cancel event ends with interception allowed again, while
    // any other action leaves the block in place.
    new ReleaseParentTouchIntercept(this.event, this.view).invoke(this.event);
    return Unit.INSTANCE;
  }

  public RequestParentTouchIntercept(View view, MotionEvent event) {
    super(1);
    this.view = view;
    this.event = event;
  }
}
