/*
 * Query callback for the search screen that stores each new query string in the view model's
 * internal data through a SetInternalQuery update, and returns Unit.
 */
package search;



import io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyActivity;

import ui.base.DiscoViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryHandler extends Lambda implements Function1 {
  public final SearchSpotifyActivity activity;

  public SearchQueryHandler(SearchSpotifyActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p0) {
    String query = (String) p0;
    // A null query fails here, before the view model is touched.
    Intrinsics.checkNotNullParameter(query, "query");
    DiscoViewModel viewModel = activity.getViewModel();
    viewModel.updateInternalData(new SetInternalQuery(query));
    return Unit.INSTANCE;
  }
}
