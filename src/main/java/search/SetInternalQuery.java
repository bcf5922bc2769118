/*
 * State-update function that writes a search query into the internal search state through
 * SearchSpotifyState.copy.
 */
package search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



public final class SetInternalQuery extends Lambda implements Function1 {
  public final String query;

  public SetInternalQuery(String query) {
    super(1);
    this.query = query;
  }

  @Override
  public final Object invoke(Object p0) {
    SearchSpotifyState updateInternalData = (SearchSpotifyState) p0;
    // A null state fails here, before copy is called.
    Intrinsics.checkNotNullParameter(updateInternalData, "$this$updateInternalData");
    return SearchSpotifyState.copy(updateInternalData, query, 0, null, null, 14);
  }
}
