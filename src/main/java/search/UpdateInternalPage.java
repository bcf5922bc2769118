package search;

import cm.l_2;

import dm.j_2;

import androidx.paging.LoadStates;

public final class UpdateInternalPage extends j_2 implements l_2 {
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
    l5.a_2.j(updateInternalData, "$this$updateInternalData");
    // Copies page.a and page.c into the load states.
    LoadStates loadStates = updateInternalData.getLoadStates().copy(page.getRefresh(), updateInternalData.getLoadStates().getPrepend(), page.getAppend());
    // Mask 9 is 0x1|0x8; the new index is passed along with the updated load states.
    return SearchSpotifyState.copy(updateInternalData, null, index, loadStates, null, 9);
  }
}
