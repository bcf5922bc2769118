package search;

import cm.l_2;

import dm.j_2;

import io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyActivity;

import ui.base.DiscoViewModel;

/**
 * Forwards each query to the view model as a SetInternalQuery update; the activity's view model is
 * looked up on each call.
 */
public final class SearchQueryHandler extends j_2 implements l_2 {
  public final SearchSpotifyActivity activity;

  public SearchQueryHandler(SearchSpotifyActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p0) {
    String query = (String) p0;
    l5.a_2.j(query, "query");
    DiscoViewModel viewModel = activity.getViewModel();
    viewModel.updateInternalData(new SetInternalQuery(query));
    return sl.p_2.a;
  }
}
