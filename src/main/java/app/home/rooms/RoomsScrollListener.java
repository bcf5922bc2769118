/*
 * Scroll listener that tells the owning fragment's home view model which way the content moved
 * vertically.
 */
package app.home.rooms;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class RoomsScrollListener implements View.OnScrollChangeListener {
   public final MyGroupsRoomsFragment owner;

   public RoomsScrollListener(MyGroupsRoomsFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      MyGroupsRoomsFragment fragment = this.owner;
      MyGroupsRoomsFragment.Companion companion = MyGroupsRoomsFragment.companion;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Only a larger scrollY than before counts as scrolling down. An unchanged or smaller
      // scrollY, whatever scrollX is, reaches onScrollUp in both of the branches below.
      if (scrollY > oldScrollY) {
         fragment.getHomeViewModel().onScrollDown();
      } else if (scrollX == scrollY) {
         fragment.getHomeViewModel().onScrollUp();
      } else {
         fragment.getHomeViewModel().onScrollUp();
      }

   }
}
