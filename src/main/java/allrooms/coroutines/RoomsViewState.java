/*
 * Immutable UI model for the rooms screen, pairing the paged room feed with its content state, the
 * priviVio resource and a footer state. Instances are compared by value across all four fields, so
 * two states built from equal parts are equal. toString prints them under the ViewState label.
 */
package allrooms.coroutines;

import java.util.List;

import app.share.Resource;

import app.upcoming.rooms.UpcomingRoomListItem;

import app.ui.feed.FeedItem;

import features.home.support.FooterState;

import kotlin.jvm.internal.Intrinsics;

import androidx.paging.PagingData;

import ui.base.UiModel;

public final class RoomsViewState implements UiModel {

  public final PagingData<FeedItem> rooms;

  public final ContentState contentState;

  public final Resource<List<UpcomingRoomListItem.RoomItem>> priviVio;

  public final FooterState footerState;

  public RoomsViewState(
      PagingData<FeedItem> rooms,
      ContentState contentState,
      Resource<? extends List<UpcomingRoomListItem.RoomItem>> priviVio,
      FooterState footerState
  ) {
    super();

    // Only rooms and priviVio are checked; contentState and footerState are stored as given.
    Intrinsics.checkNotNullParameter(rooms, "rooms");
    Intrinsics.checkNotNullParameter(priviVio, "priviVio");
    this.rooms = rooms;
    this.contentState = contentState;
    // Unchecked cast that drops the wildcard; the resource reference is stored as passed.
    this.priviVio = (Resource<List<UpcomingRoomListItem.RoomItem>>) (Resource) priviVio;
    this.footerState = footerState;
  }

  @Override
  public final String toString() {
    return "ViewState(rooms="
        + rooms
        + ", contentState="
        + contentState
        + ", priviVio="
        + priviVio
        + ", footerState="
        + footerState
        + ')';
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj instanceof RoomsViewState == false) {
      return false;
    } else {
      RoomsViewState other = (RoomsViewState)obj;
      // Each field goes through areEqual, so two null content states or two null footer states
      // count as equal.
      if (Intrinsics.areEqual(rooms, other.rooms) == false) {
        return false;
      }

      if (Intrinsics.areEqual(contentState, other.contentState) == false) {
        return false;
      }

      if (Intrinsics.areEqual(priviVio, other.priviVio) == false) {
        return false;
      }

      if (Intrinsics.areEqual(footerState, other.footerState) == false) {
        return false;
      }

      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Combines the four field hashes with the 31 multiplier in field order; int overflow wraps.
    int result = rooms.hashCode();

    result = (31 * result) + contentState.hashCode();
    result = (31 * result) + priviVio.hashCode();

    result = (31 * result) + footerState.hashCode();
    return result;
  }
}
