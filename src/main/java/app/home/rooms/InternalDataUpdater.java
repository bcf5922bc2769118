/*
 * Function that replaces the paging load states and item count in a GroupsInternalData and keeps
 * every other property.
 */
package app.home.rooms;

import androidx.paging.LoadStates;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InternalDataUpdater extends Lambda implements Function1 {
   public final androidx.paging.CombinedLoadStates loadStates;
   public final int pagingItemCount;

   public InternalDataUpdater(androidx.paging.CombinedLoadStates loadStates, int pagingItemCount) {
      super(1);
      this.loadStates = loadStates;
      this.pagingItemCount = pagingItemCount;
   }

   @Override
   public final Object invoke(Object receiver) {
      GroupsInternalData data = (GroupsInternalData) receiver;
      Intrinsics.checkNotNullParameter(data, "$this$updateInternalData");
      LoadStates currentLoadStates = data.loadStates;
      androidx.paging.CombinedLoadStates loadStates = this.loadStates;
      // Mask 207 (0xCF) keeps bits 1, 2, 4, 8, 0x40 and 0x80 from data, so only loadStates (0x10)
      // and pagingItemCount (0x20) take new values. The new LoadStates takes refresh and append
      // from the combined states and keeps the current prepend.
      return GroupsInternalData.copy$default(data, false, currentLoadStates.copy(loadStates.getRefresh(), currentLoadStates.getPrepend(), loadStates.getAppend()), this.pagingItemCount, null, false, 207);
   }
}
