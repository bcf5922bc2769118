/*
 * Click handler for a track row. After passing the clicked view to HeapInternal, it calls one of
 * three SearchResultsHandler methods, chosen by the playable flag and the row's queue flag.
 */
package search;

import android.view.View;

import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.data.models.domain.SpotifyTrackDomain;
import kotlin.jvm.internal.Intrinsics;

public final class TrackClickListener implements View.OnClickListener {
  public final boolean $isPlayable;

  /**
   * Held as Object and cast at each call, so it must be a SearchResultsHandler or the click throws
   * ClassCastException.
   */
  public final Object $listener;

  public final SpotifyTrackDomain $track;

  public final SearchItem.TrackItem $item;

  public TrackClickListener(
      boolean $isPlayable,
      Object $listener,
      SpotifyTrackDomain $track,
      SearchItem.TrackItem $item) {
    this.$isPlayable = $isPlayable;
    this.$listener = $listener;
    this.$track = $track;
    this.$item = $item;
  }

  @Override
  public final void onClick(View it) {
    SpotifyTrackDomain track = $track;
    SearchItem.TrackItem item = $item;
    HeapInternal.capture_android_view_View_OnClickListener_onClick(it);
    Intrinsics.checkNotNullParameter(track, "$track");
    Intrinsics.checkNotNullParameter(item, "$item");
    // A false flag calls onPlay; otherwise a queued row is removed from the queue and an unqueued
    // row is added to it.
    if (!$isPlayable) {
      ((SearchResultsAdapter.SearchResultsHandler) $listener).onPlay(track.getPlayable());
      return;
    }
    if (item.addedToQueue) {
      ((SearchResultsAdapter.SearchResultsHandler) $listener).onRemoveFromQueue(track);
      return;
    }
    ((SearchResultsAdapter.SearchResultsHandler) $listener).onAddToQueue(track);
  }
}
