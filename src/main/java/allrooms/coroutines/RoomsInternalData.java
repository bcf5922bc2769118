/*
 * Immutable snapshot of the rooms screen's internal state: a priority-creator flag, three optional
 * texts, the current user id, the priviVio resource, and the paging item count, load states and
 * data. copy builds a changed instance from an existing one, using a bit mask to choose the
 * original value or the argument for each field. equals, hashCode and toString cover all nine
 * fields in declaration order, so two snapshots with the same values compare equal even when built
 * separately.
 */
package allrooms.coroutines;

import java.util.List;
import java.util.Objects;

import app.share.Resource;

import app.upcoming.rooms.UpcomingRoomListItem;

import app.ui.feed.FeedItem;

import androidx.paging.LoadStates;

import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

import ui.base.UiState;

public final class RoomsInternalData implements UiState {

  public final boolean isPriorityCreator;

  public final String privacyPolicyText;

  public final String termsServiceText;

  public final String fileAReportText;

  public final String currentUserId;

  public final Resource<List<UpcomingRoomListItem.RoomItem>> priviVio;

  public final int pagingItemCount;

  public final LoadStates loadStates;

  public final PagingData<FeedItem> pagingItems;

  public RoomsInternalData(
      boolean isPriorityCreator,
      String privacyPolicyText,
      String termsServiceText,
      String fileAReportText,
      String currentUserId,
      Resource<? extends List<UpcomingRoomListItem.RoomItem>> priviVio,
      int pagingItemCount,
      LoadStates loadStates,
      PagingData<FeedItem> pagingItems
  ) {
    super();

    // The four reference fields checked here must be non-null; the three texts may be null and are
    // stored as given.
    Intrinsics.checkNotNullParameter(currentUserId, "currentUserId");
    Intrinsics.checkNotNullParameter(priviVio, "priviVio");
    Intrinsics.checkNotNullParameter(loadStates, "loadStates");
    Intrinsics.checkNotNullParameter(pagingItems, "pagingItems");
    this.isPriorityCreator = isPriorityCreator;
    this.privacyPolicyText = privacyPolicyText;
    this.termsServiceText = termsServiceText;
    this.fileAReportText = fileAReportText;
    this.currentUserId = currentUserId;
    // The cast drops the wildcard so the field can be read as a list of room items; no element is
    // checked at runtime.
    this.priviVio = (Resource<List<UpcomingRoomListItem.RoomItem>>) (Resource) priviVio;
    this.pagingItemCount = pagingItemCount;
    this.loadStates = loadStates;
    this.pagingItems = pagingItems;
  }

  // Each set bit in mask takes that field from original instead of the argument.
  public static RoomsInternalData copy(
      RoomsInternalData original,
      boolean isPriorityCreator,
      Resource priviVio,
      int pagingItemCount,
      LoadStates loadStates,
      PagingData pagingItems,
      int mask
  ) {
    // Bit values follow field order: 1 priority, 2, 4 and 8 the texts, 16 user id, 32 priviVio, 64
    // item count, 128 load states, 256 paging data. For mask 319 (256+32+16+8+4+2+1), only the
    // count and load states come from the arguments.
    boolean isPriorityCreator_ = (mask & 1) != 0 ? original.isPriorityCreator : isPriorityCreator;

    String privacyPolicyText_;
    // copy has no parameters for the texts or the user id, so a clear bit 2, 4 or 8 gives null for
    // that text, and a clear bit 16 gives a null user id that the check below rejects.
    if ((mask & 2) != 0) {
      privacyPolicyText_ = original.privacyPolicyText;
    } else {
      privacyPolicyText_ = null;
    }

    String termsServiceText_;
    if ((mask & 4) != 0) {
      termsServiceText_ = original.termsServiceText;
    } else {
      termsServiceText_ = null;
    }

    String fileAReportText_;
    if ((mask & 8) != 0) {
      fileAReportText_ = original.fileAReportText;
    } else {
      fileAReportText_ = null;
    }

    String currentUserId_;
    if ((mask & 16) != 0) {
      currentUserId_ = original.currentUserId;
    } else {
      currentUserId_ = null;
    }

    Resource priviVio_;
    if ((mask & 32) != 0) {
      priviVio_ = original.priviVio;
    } else {
      priviVio_ = priviVio;
    }

    // With bit 64 clear, as in mask 319, the count comes from the argument, such as the updater's
    // new item count.
    int pagingItemCount_ = (mask & 64) != 0 ? original.pagingItemCount : pagingItemCount;

    LoadStates loadStates_;
    if ((mask & 128) != 0) {
      loadStates_ = original.loadStates;
    } else {
      loadStates_ = loadStates;
    }

    PagingData pagingItems_;
    if ((mask & 256) != 0) {
      pagingItems_ = original.pagingItems;
    } else {
      pagingItems_ = pagingItems;
    }

    Objects.requireNonNull(original);

    // Every required resolved field is checked before construction, so a null required value
    // fails here, not later. The text fields may be null, as in the constructor.
    String privacyPolicyText__ = privacyPolicyText_;

    String termsServiceText__ = termsServiceText_;

    String fileAReportText__ = fileAReportText_;

    Intrinsics.checkNotNullParameter(currentUserId_, "currentUserId");
    String currentUserId__ = currentUserId_;

    Intrinsics.checkNotNullParameter(priviVio_, "priviVio");
    Resource priviVio__ = priviVio_;

    int pagingItemCount__ = pagingItemCount_;

    Intrinsics.checkNotNullParameter(loadStates_, "loadStates");
    LoadStates loadStates__ = loadStates_;

    Intrinsics.checkNotNullParameter(pagingItems_, "pagingItems");
    PagingData pagingItems__ = pagingItems_;

    // The constructor repeats these non-null checks, so building the result adds no new failure
    // cases.
    RoomsInternalData result = new RoomsInternalData(
        isPriorityCreator_,
        privacyPolicyText__,
        termsServiceText__,
        fileAReportText__,
        currentUserId__,
        (Resource<? extends List<UpcomingRoomListItem.RoomItem>>)priviVio__,
        pagingItemCount__,
        loadStates__,
        pagingItems__
    );

    return result;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj instanceof RoomsInternalData == false) {
      return false;
    } else {
      RoomsInternalData other = (RoomsInternalData)obj;
      // Fields are compared in declaration order and the first mismatch returns false; nullable
      // ones go through areEqual, which treats two nulls as equal.
      if (isPriorityCreator != other.isPriorityCreator) {
        return false;
      }

      if (Intrinsics.areEqual(privacyPolicyText, other.privacyPolicyText) == false) {
        return false;
      }

      if (Intrinsics.areEqual(termsServiceText, other.termsServiceText) == false) {
        return false;
      }

      if (Intrinsics.areEqual(fileAReportText, other.fileAReportText) == false) {
        return false;
      }

      if (Intrinsics.areEqual(currentUserId, other.currentUserId) == false) {
        return false;
      }

      if (Intrinsics.areEqual(priviVio, other.priviVio) == false) {
        return false;
      }

      if (pagingItemCount != other.pagingItemCount) {
        return false;
      }

      if (Intrinsics.areEqual(loadStates, other.loadStates) == false) {
        return false;
      }

      if (Intrinsics.areEqual(pagingItems, other.pagingItems) == false) {
        return false;
      }

      return true;
    }
  }

  @Override
  public final int hashCode() {
    int result = 0;

    boolean isPriorityCreator_ = isPriorityCreator;
    // Starts from 1 or 0 for the flag, then folds each field in as 31 * result + hash; null texts
    // add 0 through Objects.hashCode, and int overflow simply wraps.
    result = isPriorityCreator_ ? 1 : 0;

    result = (31 * result) + Objects.hashCode(privacyPolicyText);
    result = (31 * result) + Objects.hashCode(termsServiceText);
    result = (31 * result) + Objects.hashCode(fileAReportText);
    // The checked fields are hashed directly, relying on the constructor having rejected null for
    // them.
    result = (31 * result) + currentUserId.hashCode();
    result = (31 * result) + priviVio.hashCode();
    result = (31 * result) + Integer.hashCode(pagingItemCount);

    result = (31 * result) + loadStates.hashCode();
    result = (31 * result) + pagingItems.hashCode();

    return result;
  }

  @Override
  public final String toString() {
    // The label reads InternalData, not the class name, and null texts print as null.
    return "InternalData(isPriorityCreator="
        + isPriorityCreator
        + ", privacyPolicyText="
        + privacyPolicyText
        + ", termsServiceText="
        + termsServiceText
        + ", fileAReportText="
        + fileAReportText
        + ", currentUserId="
        + currentUserId
        + ", priviVio="
        + priviVio
        + ", pagingItemCount="
        + pagingItemCount
        + ", loadStates="
        + loadStates
        + ", pagingItems="
        + pagingItems
        + ')';
  }
}
