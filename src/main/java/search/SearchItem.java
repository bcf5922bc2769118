/*
 * Rows of the search results list: a track row with its queue flag, and a single recently-played
 * header row. Each row carries the id that SearchResultDiffCallback uses to match items.
 */
package search;

import io.lordarel.disco.data.models.domain.SpotifyTrackDomain;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchItem {
  public final String id;

  public SearchItem(String id) {
    this.id = id;
  }

  public static final class TrackItem extends SearchItem {
    public final SpotifyTrackDomain track;

    public final boolean addedToQueue;

    public TrackItem(SpotifyTrackDomain track, boolean addedToQueue) {
      // The id is read from the track, so a null track fails here before any field is set.
      super(track.getId());
      this.track = track;
      this.addedToQueue = addedToQueue;
    }

    @Override
    public final String toString() {
      return new StringBuilder("Track(track=").append(track).append(", addedToQueue=").append(addedToQueue).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof TrackItem)) {
        return false;
      }
      TrackItem other = (TrackItem) obj;
      if (!Intrinsics.areEqual(track, other.track)) {
        return false;
      }
      if (addedToQueue != other.addedToQueue) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // The track's hash times 31, plus 1 when queued: a track hash of 5 when queued gives 156.
      int result = track.hashCode() * 31;
      return result + (addedToQueue ? 1 : 0);
    }
  }

  public static final class RecentlyPlayedItem extends SearchItem {
    public static final RecentlyPlayedItem INSTANCE = new RecentlyPlayedItem();

    public RecentlyPlayedItem() {
      // The id is fixed, so every header compares as the same item.
      super("RecentlyPlayed");
    }
  }
}
