package app.home.rooms;

import androidx.paging.LoadStates;

public final class InternalDataUpdater extends dm.j_2 implements cm.l_2 {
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
      l5.a_2.j(data, "$this$updateInternalData");
      LoadStates currentLoadStates = data.loadStates;
      androidx.paging.CombinedLoadStates loadStates = this.loadStates;
      // Mask 207 (0xCF) keeps every field except loadStates and pagingItemCount, which come from
      // this updater's values.
      return GroupsInternalData.copy$default(data, false, currentLoadStates.copy(loadStates.getRefresh(), currentLoadStates.getPrepend(), loadStates.getAppend()), this.pagingItemCount, null, false, 207);
   }
}
