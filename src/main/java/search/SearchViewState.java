/*
 * Immutable search screen state that pairs the paged result rows with a content state, with value
 * equality over both fields.
 */
package search;

import androidx.paging.PagingData;

import ui.base.UiModel;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewState implements UiModel {
  public final PagingData<SearchItem> pagingData;

  public final ContentState contentState;

  public SearchViewState(
      PagingData<SearchItem> pagingData,
      ContentState contentState) {
    // pagingData must be non-null, while contentState may be null; equals and hashCode both accept
    // a null contentState.
    Intrinsics.checkNotNullParameter(pagingData, "pagingData");
    this.pagingData = pagingData;
    this.contentState = contentState;
  }

  @Override
  public final String toString() {
    return new StringBuilder("ViewState(pagingData=").append(pagingData).append(", contentState=").append(contentState).append(')').toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SearchViewState)) {
      return false;
    }
    SearchViewState other = (SearchViewState) obj;
    // Both fields use a null-safe equality check, so two states with equal paging data and null
    // contentState are equal.
    if (!Intrinsics.areEqual(pagingData, other.pagingData)) {
      return false;
    }
    if (!Intrinsics.areEqual(contentState, other.contentState)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null contentState hashes as zero. With hashes 2 and 7, the result is 7 + 2*31 = 69.
    int result = pagingData.hashCode() * 31;
    return (contentState == null ? 0 : contentState.hashCode()) + result;
  }
}
