/*
 * Immutable view state for the rooms list that pairs the paged feed items with a content state and
 * a footer state. rooms must be non-null, while contentState and footerState may be null. equals
 * and hashCode both use all three fields, so equal states always hash alike.
 */
package app.home.rooms;

import app.ui.feed.FeedItem;
import features.home.support.FooterState;

import androidx.paging.PagingData;

import ui.base.UiModel;
import kotlin.jvm.internal.Intrinsics;

public final class RoomsViewState implements UiModel {
  public final PagingData<FeedItem> rooms;
  public final RoomsContentState contentState;
  public final FooterState footerState;

  public RoomsViewState(PagingData<FeedItem> rooms, RoomsContentState contentState, FooterState footerState) {
    Intrinsics.checkNotNullParameter(rooms, "rooms");
    this.rooms = rooms;
    this.contentState = contentState;
    this.footerState = footerState;
  }

  @Override
  public final String toString() {
    // The output is labelled ViewState rather than with the class name.
    return android.support.v4.media.b_2.a("ViewState(rooms=").append(rooms).append(", contentState=").append(contentState)
        .append(", footerState=").append(footerState).append(')').toString();
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RoomsViewState)) {
      return false;
    }
    RoomsViewState state = (RoomsViewState) other;
    // Intrinsics.areEqual treats two nulls as equal, so states that both have a null contentState
    // or a null footerState still match.
    if (!Intrinsics.areEqual(rooms, state.rooms)) {
      return false;
    }
    if (!Intrinsics.areEqual(contentState, state.contentState)) {
      return false;
    }
    if (!Intrinsics.areEqual(footerState, state.footerState)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // rooms is checked on construction; a null contentState or footerState hashes as zero.
    int roomsHash = rooms.hashCode() * 31;
    int withContentState = ((contentState == null ? 0 : contentState.hashCode()) + roomsHash) * 31;
    return (footerState == null ? 0 : footerState.hashCode()) + withContentState;
  }
}
