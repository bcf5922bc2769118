/*
 * Immutable UI model that pairs the paged upcoming items with a ContentState, with value-style
 * toString, equals and hashCode over exactly those two fields.
 */
package app.upcoming.coroutines;

import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

import ui.base.UiModel;

import privivio.UpcomingListItem;

public final class ViewState implements UiModel {
  public final ContentState contentState;

  public final PagingData<UpcomingListItem> priviVio;

  public ViewState(PagingData<UpcomingListItem> pagingData, ContentState contentState) {
    this.priviVio = pagingData;
    this.contentState = contentState;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ViewState(priviVio=");
    sb.append(this.priviVio);
    sb.append(", contentState=");
    sb.append(this.contentState);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ViewState)) {
      return false;
    }
    ViewState viewState = (ViewState) obj;
    // areEqual counts two nulls as equal; ContentState values compare by identity, which the
    // shared instances keep consistent.
    if (!Intrinsics.areEqual(this.priviVio, viewState.priviVio)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contentState, viewState.contentState)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is contentState's hash plus 31 times priviVio's hash; for example, hashes 2 and 5
    // give 5 + 2 * 31 = 67. Equal states always hash alike because both methods use the same two
    // fields.
    PagingData<UpcomingListItem> pagingData = this.priviVio;
    int i;
    if (pagingData == null) {
      i = 0;
    } else {
      i = pagingData.hashCode();
    }
    // priviVio and contentState may be null and then hash to 0. For example, null rooms give
    // contentState.hashCode() + 0 * 31.
    return (this.contentState == null ? 0 : this.contentState.hashCode()) + (i * 31);
  }
}
