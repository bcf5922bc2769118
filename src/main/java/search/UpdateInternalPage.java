/*
 * State-update function that merges new paging load states and a position index into the internal
 * search state.
 */
package search;



import androidx.paging.LoadStates;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateInternalPage extends Lambda implements Function1 {
  public final androidx.paging.CombinedLoadStates page;

  public final int index;

  public UpdateInternalPage(androidx.paging.CombinedLoadStates page, int index) {
    super(1);
    this.page = page;
    this.index = index;
  }

  @Override
  public final Object invoke(Object p0) {
    SearchSpotifyState updateInternalData = (SearchSpotifyState) p0;
    Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
    // Refresh and append are taken from the new load states, while prepend is kept from the
    // current state.
    LoadStates loadStates = updateInternalData.getLoadStates().copy(page.getRefresh(), updateInternalData.getLoadStates().getPrepend(), page.getAppend());
    return SearchSpotifyState.copy(updateInternalData, null, index, loadStates, null, 9);
  }
}
