/*
 * Reports the vertical scroll direction of the watched view to the fragment's home router. A
 * downward move, where scrollY is greater than oldScrollY (for example 120 after 80), calls
 * onScrollDown; any other case, including equal values, calls onScrollUp.
 */
package allrooms.coroutines;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RoomsScrollListener implements View.OnScrollChangeListener {

  public final AllRoomsFragment fragment;

  public RoomsScrollListener(AllRoomsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onScrollChange(
      View v,
      int scrollX,
      int scrollY,
      int oldScrollX,
      int oldScrollY
  ) {
    AllRoomsFragment this_ = fragment;
    AllRoomsFragment.Companion companion = AllRoomsFragment.Companion;

    Intrinsics.checkNotNullParameter(this_, "this$0");

    if (scrollY > oldScrollY) {
      this_.getHomeRouter().onScrollDown();
    } else if (scrollX == scrollY) {
      this_.getHomeRouter().onScrollUp();
    } else {
      this_.getHomeRouter().onScrollUp();
    }
  }
}
