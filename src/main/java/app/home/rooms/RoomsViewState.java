package app.home.rooms;

import app.ui.feed.FeedItem;
import features.home.support.FooterState;

import androidx.paging.PagingData;

import ui.base.UiModel;

/**
 * Screen state made of rooms, content and footer. Equals and hashCode use the same three fields.
 */
public final class RoomsViewState implements UiModel {
  public final PagingData<FeedItem> rooms;
  public final RoomsContentState contentState;
  public final FooterState footerState;

  public RoomsViewState(PagingData<FeedItem> rooms, RoomsContentState contentState, FooterState footerState) {
    l5.a_2.j(rooms, "rooms");
    this.rooms = rooms;
    this.contentState = contentState;
    this.footerState = footerState;
  }

  @Override
  public final String toString() {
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
    if (!l5.a_2.b(rooms, state.rooms)) {
      return false;
    }
    if (!l5.a_2.b(contentState, state.contentState)) {
      return false;
    }
    if (!l5.a_2.b(footerState, state.footerState)) {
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
