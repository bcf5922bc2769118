package search;

import cm.l_2;

import dm.j_2;

import t2.d0_2;

public final class UpdateInternalPage extends j_2 implements l_2 {
  public final t2.m_2 page;

  public final int index;

  public UpdateInternalPage(t2.m_2 page, int index) {
    super(1);
    this.page = page;
    this.index = index;
  }

  @Override
  public final Object invoke(Object p0) {
    SearchSpotifyState updateInternalData = (SearchSpotifyState) p0;
    l5.a_2.j(updateInternalData, "$this$updateInternalData");
    // Copies page.a and page.c into the load states.
    d0_2 loadStates = d0_2.a(updateInternalData.loadStates, page.a, null, page.c, 2);
    // Mask 9 is 0x1|0x8; the new index is passed along with the updated load states.
    return SearchSpotifyState.copy(updateInternalData, null, index, loadStates, null, 9);
  }
}
