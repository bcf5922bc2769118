package search;

import cm.l_2;

import dm.j_2;

public final class SetInternalQuery extends j_2 implements l_2 {
  public final String query;

  public SetInternalQuery(String query) {
    super(1);
    this.query = query;
  }

  @Override
  public final Object invoke(Object p0) {
    SearchSpotifyState updateInternalData = (SearchSpotifyState) p0;
    l5.a_2.j(updateInternalData, "$this$updateInternalData");
    // Mask 14 is 0x2|0x4|0x8, which leaves 0x1 as the only clear bit.
    return SearchSpotifyState.copy(updateInternalData, query, 0, null, null, 14);
  }
}
