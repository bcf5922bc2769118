/*
 * Binds one track search result to a row. It sets the cover image and the song and artist names,
 * and dims the row when the track is not playable. The add-to-queue button's icon and tint show
 * whether the track is already queued.
 */
package search

import app.binding.ItemSearchSpotifyBinding as ItemSearchResultBinding
import images.load
import io.lordarel.disco.R
import ui.base.BindingRecyclerAdapter
import util.ContextUtils

class SearchSpotifyViewHolder(override val binding: ItemSearchResultBinding) :
    BindingRecyclerAdapter.ViewHolder<SearchItem>(binding) {

    override fun bind(item: SearchItem, handler: Any?) {
        // These casts mean the holder accepts only track items and a SearchResultsAdapter handler;
        // other types throw ClassCastException.
        item as SearchItem.TrackItem
        handler as SearchResultsAdapter.SearchResultsHandler
        val track = item.track
        binding.searchResultImage.load(track.imageUrl)
        binding.songName.text = track.songName
        binding.artistName.text = track.artistName

        val isPlayable = track.playable.isPlayable

        // Unplayable tracks are drawn at 30% opacity.
        binding.trackRow.alpha = if (isPlayable) 1f else 0.3f
        binding.addToQueue.setImageResource(if (item.addedToQueue) R.drawable.encore_icon_check_16 else R.drawable.encore_icon_plus_16)
        val color = ContextUtils.resolveColor(binding.root.context, if (item.addedToQueue) R.attr.baseTextBase else R.attr.baseTextSubdued)
        binding.addToQueue.setColorFilter(color)
        binding.addToQueue.setOnClickListener(TrackClickListener(isPlayable, handler, track, item))
    }
}
