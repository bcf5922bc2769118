/*
 * Value object holding a queue page's items together with the track state, with equality, hash and
 * text built from both fields.
 */
package app.sylabex;

import io.lordarel.disco.data.models.domain.TrackStateDomain;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class QueuePageInfo {
    public final List<SylaBexItem> queueItems;
    public final TrackStateDomain trackStateDomain;

    public QueuePageInfo(List<? extends SylaBexItem> list, TrackStateDomain trackStateDomain_) {
      // Only the track state is null-checked; the list is stored as given, so a null list passes
      // here but makes hashCode throw.
      Intrinsics.checkNotNullParameter(trackStateDomain_, "trackStateDomain");
      this.queueItems = (List<SylaBexItem>) list;
      this.trackStateDomain = trackStateDomain_;
    }

  @Override
  public String toString() {
    StringBuilder sb = android.support.v4.media.b_2.a("QueuePageInfo(queueItems=");
    sb.append(this.queueItems);
    sb.append(", trackStateDomain=");
    sb.append(this.trackStateDomain);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
        return true;
    }
    if (!(o instanceof QueuePageInfo)) {
        return false;
    }
    QueuePageInfo that = (QueuePageInfo) o;
    if (!Intrinsics.areEqual(this.queueItems, that.queueItems)) {
        return false;
    }
    return Intrinsics.areEqual(this.trackStateDomain, that.trackStateDomain);
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination: for example an item hash of 2 and a track hash of 5 give
    // 2*31+5 = 67.
    return (this.queueItems.hashCode() * 31) + this.trackStateDomain.hashCode();
  }
}
