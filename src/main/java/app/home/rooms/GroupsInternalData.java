/*
 * Value object for the rooms screen. It holds whether the user has groups, three display strings,
 * the paging load states, the item count, the paged feed items and a priority-creator flag.
 * Instances never change; copy$default builds a new one, taking each property either from an
 * existing instance or from an argument according to a bit mask. InternalDataUpdater uses this to
 * swap in fresh load states and counts. equals and hashCode cover all eight properties, so states
 * built from the same values compare and hash alike.
 */
package app.home.rooms;

import androidx.appcompat.widget.z_2;

import app.ui.feed.FeedItem;

import java.util.Objects;

import p2.t_2;

import t.q;

import androidx.paging.LoadStates;
import androidx.paging.PagingData;

import ui.base.UiState;
import kotlin.jvm.internal.Intrinsics;

public final class GroupsInternalData implements UiState {
  public final boolean hasGroups;
  public final String privacyPolicyText;
  public final String termsServiceText;
  public final String fileAReportText;
  public final LoadStates loadStates;
  public final int pagingItemCount;
  public final PagingData<FeedItem> pagingItems;
  public final boolean isPriorityCreator;

  /**
   * Only loadStates and pagingItems are checked for null here, so the three text properties may be
   * stored as null.
   */
  public GroupsInternalData(boolean hasGroups, String privacyPolicyText, String termsServiceText, String fileAReportText,
      LoadStates loadStates, int pagingItemCount, PagingData<FeedItem> pagingItems, boolean isPriorityCreator) {
    Intrinsics.checkNotNullParameter(loadStates, "loadStates");
    Intrinsics.checkNotNullParameter(pagingItems, "pagingItems");
    this.hasGroups = hasGroups;
    this.privacyPolicyText = privacyPolicyText;
    this.termsServiceText = termsServiceText;
    this.fileAReportText = fileAReportText;
    this.loadStates = loadStates;
    this.pagingItemCount = pagingItemCount;
    this.pagingItems = pagingItems;
    this.isPriorityCreator = isPriorityCreator;
  }

  /** Copies {@code data}; each set bit in {@code mask} keeps the original value of that property. */
  public static GroupsInternalData copy$default(GroupsInternalData data, boolean hasGroups, LoadStates loadStates,
      int pagingItemCount, PagingData pagingItems, boolean isPriorityCreator, int mask) {
    // Bit values: 1 hasGroups, 2 privacyPolicyText, 4 termsServiceText, 8 fileAReportText, 0x10
    // loadStates, 0x20 pagingItemCount, 0x40 pagingItems, 0x80 isPriorityCreator. For example,
    // mask 207 (0xCF) takes everything from data except loadStates and pagingItemCount, which come
    // from the arguments.
    boolean newHasGroups = (mask & 1) != 0 ? data.hasGroups : hasGroups;
    String privacyPolicyText;
    // The texts have no argument of their own, so callers must set bits 2, 4 and 8; a clear bit
    // yields null, which the checks below reject.
    if ((mask & 2) != 0) {
      privacyPolicyText = data.privacyPolicyText;
    } else {
      privacyPolicyText = null;
    }
    String termsServiceText;
    if ((mask & 4) != 0) {
      termsServiceText = data.termsServiceText;
    } else {
      termsServiceText = null;
    }
    String fileAReportText;
    if ((mask & 8) != 0) {
      fileAReportText = data.fileAReportText;
    } else {
      fileAReportText = null;
    }
    LoadStates newLoadStates = (mask & 0x10) != 0 ? data.loadStates : loadStates;
    int newPagingItemCount = (mask & 0x20) != 0 ? data.pagingItemCount : pagingItemCount;
    PagingData newPagingItems = (mask & 0x40) != 0 ? data.pagingItems : pagingItems;
    boolean newIsPriorityCreator = (mask & 0x80) != 0 ? data.isPriorityCreator : isPriorityCreator;
    Objects.requireNonNull(data);
    // Every value must be non-null at this point, including texts carried over from data, so a
    // source instance holding a null text cannot be copied.
    Intrinsics.checkNotNullParameter(privacyPolicyText, "privacyPolicyText");
    Intrinsics.checkNotNullParameter(termsServiceText, "termsServiceText");
    Intrinsics.checkNotNullParameter(fileAReportText, "fileAReportText");
    Intrinsics.checkNotNullParameter(newLoadStates, "loadStates");
    Intrinsics.checkNotNullParameter(newPagingItems, "pagingItems");
    return new GroupsInternalData(newHasGroups, privacyPolicyText, termsServiceText, fileAReportText, newLoadStates,
        newPagingItemCount, newPagingItems, newIsPriorityCreator);
  }

  @Override
  public final boolean equals(Object other) {
    // All eight properties are compared in declaration order; Intrinsics.areEqual treats two nulls
    // as equal for the object-valued ones.
    if (this == other) {
      return true;
    }
    if (!(other instanceof GroupsInternalData)) {
      return false;
    }
    GroupsInternalData data = (GroupsInternalData) other;
    if (hasGroups != data.hasGroups) {
      return false;
    }
    if (!Intrinsics.areEqual(privacyPolicyText, data.privacyPolicyText)) {
      return false;
    }
    if (!Intrinsics.areEqual(termsServiceText, data.termsServiceText)) {
      return false;
    }
    if (!Intrinsics.areEqual(fileAReportText, data.fileAReportText)) {
      return false;
    }
    if (!Intrinsics.areEqual(loadStates, data.loadStates)) {
      return false;
    }
    if (pagingItemCount != data.pagingItemCount) {
      return false;
    }
    if (!Intrinsics.areEqual(pagingItems, data.pagingItems)) {
      return false;
    }
    return isPriorityCreator == data.isPriorityCreator;
  }

  @Override
  public final int hashCode() {
    int hasGroupsValue = this.hasGroups ? 1 : 0;
    // hasGroups contributes 1 or 0 before the first multiplication by 31, so true starts the hash
    // at 31; the remaining properties follow in the order equals compares them.
    int hash = (hasGroupsValue != 0 ? 1 : hasGroupsValue) * 31;
    int withPrivacy = t_2.a(privacyPolicyText, hash, 31);
    int withTerms = t_2.a(termsServiceText, withPrivacy, 31);
    int withReport = t_2.a(fileAReportText, withTerms, 31);
    // The constructor guarantees loadStates and pagingItems are non-null, so they are hashed
    // without null checks.
    int withLoadStates = (loadStates.hashCode() + withReport) * 31;
    int withCount = z_2.a(pagingItemCount, withLoadStates, 31);
    int withItems = (pagingItems.hashCode() + withCount) * 31;
    int priorityValue = this.isPriorityCreator ? 1 : 0;
    // isPriorityCreator adds 1 or 0 at the very end, with no further multiplication.
    return withItems + (priorityValue == 0 ? priorityValue : 1);
  }

  @Override
  public final String toString() {
    // The printed label is InternalData rather than the class name, and each property appears as
    // name=value, with null texts shown as null.
    return q.b(android.support.v4.media.b_2.a("InternalData(hasGroups=").append(hasGroups).append(", privacyPolicyText=")
        .append(privacyPolicyText).append(", termsServiceText=").append(termsServiceText).append(", fileAReportText=")
        .append(fileAReportText).append(", loadStates=").append(loadStates).append(", pagingItemCount=")
        .append(pagingItemCount).append(", pagingItems=").append(pagingItems).append(", isPriorityCreator="),
        isPriorityCreator, ')');
  }
}
