package app.home.rooms;

import t2.d0_2;

public final class InternalDataUpdater extends dm.j_2 implements cm.l_2 {
   public final t2.m_2 loadStates;
   public final int pagingItemCount;

   public InternalDataUpdater(t2.m_2 loadStates, int pagingItemCount) {
      super(1);
      this.loadStates = loadStates;
      this.pagingItemCount = pagingItemCount;
   }

   @Override
   public final Object invoke(Object receiver) {
      GroupsInternalData data = (GroupsInternalData) receiver;
      l5.a_2.j(data, "$this$updateInternalData");
      d0_2 currentLoadStates = data.loadStates;
      t2.m_2 loadStates = this.loadStates;
      // Mask 207 (0xCF) keeps every field except loadStates and pagingItemCount, which come from
      // this updater's values.
      return GroupsInternalData.copy$default(data, false, d0_2.a(currentLoadStates, loadStates.a, null, loadStates.c, 2), this.pagingItemCount, null, false, 207);
   }
}
