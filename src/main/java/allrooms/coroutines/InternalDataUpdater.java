/*
 * Builds the next internal data from a paging load-state update: it takes the new item count and
 * the refresh and append states from the combined load states, and keeps the current prepend
 * state.
 */
package allrooms.coroutines;

import androidx.paging.LoadStates;

import androidx.paging.CombinedLoadStates;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InternalDataUpdater extends Lambda implements Function1 {

  public final CombinedLoadStates loadStateParams;

  public final int pagingItemCount;

  public InternalDataUpdater(int pagingItemCount, CombinedLoadStates loadStateParams) {
    super(1);
    this.pagingItemCount = pagingItemCount;
    this.loadStateParams = loadStateParams;
  }

  @Override
  public final Object invoke(Object object) {
    RoomsInternalData roomsInternalData = (RoomsInternalData)object;

    Intrinsics.checkNotNullParameter(roomsInternalData, "$this$updateInternalData");

    int pagingItemCount_ = pagingItemCount;
    LoadStates states = roomsInternalData.loadStates;
    // Bits 1, 32 and 256 of the mask are set, so the false and null passed for priority, priviVio
    // and paging items are ignored in favour of the current values.
    CombinedLoadStates loadStateParams_ = loadStateParams;

    // Mask 319 keeps everything but the item count and load states from the current data.
    return RoomsInternalData.copy(
        roomsInternalData,
        false,
        null,
        pagingItemCount_,
        states.copy(loadStateParams_.getRefresh(), states.getPrepend(), loadStateParams_.getAppend()),
        null,
        319
    );
  }
}
