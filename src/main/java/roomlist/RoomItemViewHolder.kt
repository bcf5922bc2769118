/*
 * Binds a live-room feed item into one of two layouts inside the same card: a live artist card or
 * the regular room card with title, tags, speaker grid and host line. bind chooses the layout from
 * the room's content type and hides the other one. It then uses bindJoinButton for the join
 * button's label and selected state, and buildHostText for the speakers-and-others line. In both
 * layouts a tap on the join button goes through a DispatchingClickListener that wraps the feed
 * adapter's RoomClickListener and the room.
 */
package roomlist

import android.content.Context
import android.content.res.Resources
import android.view.View
import images.load
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.buttons.BaseTextButton
import app.ui.feed.FeedItem
import app.ui.feed.FeedAdapter
import orbit.SpacingDecoration
import app.ui.tags.TagAdapter
import app.ui.view.applyHiddenScrollBars
import app.ui.widgets.DispatchingClickListener
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.binding.ItemRoomFeedBinding
import io.lordarel.disco.R
import io.lordarel.disco.constants.RoomContentType
import io.lordarel.disco.data.models.domain.RoomDomain
import ui.base.BindingRecyclerAdapter

class RoomItemViewHolder(override val binding: ItemRoomFeedBinding) : BindingRecyclerAdapter.ViewHolder<Any>(binding) {

    /**
     * The checks run in order, so spotlight beats featured and featured beats the artist-room
     * type; the button is enabled in every case and is unselected only in the plain-room case.
     */
    fun bindJoinButton(context: Context, item: FeedItem.LiveRoomItem, button: BaseTextButton) {
        when {
            item.isSpotlight -> {
                button.text = context.resources.getString(R.string.joined)
                button.isEnabled = true
                button.isSelected = true
            }
            item.isFeatured -> {
                button.text = context.resources.getString(R.string.room_full)
                button.isEnabled = true
                button.isSelected = true
            }
            item.room.roomContentType == RoomContentType.LIVE_ARTIST_ROOM -> {
                button.text = context.resources.getString(R.string.join_live_room)
                button.isEnabled = true
                button.isSelected = true
            }
            else -> {
                button.text = context.resources.getString(R.string.join_room)
                button.isEnabled = true
                button.isSelected = false
            }
        }
    }

    override fun bind(item: Any, clickListener: Any?) {
        // These casts throw ClassCastException if the adapter passes any other item or listener
        // type.
        item as FeedItem.LiveRoomItem
        val room = item.room
        clickListener as FeedAdapter.RoomClickListener

        // Only live artist rooms use the artist card; every other content type shows the regular
        // room group.
        if (room.roomContentType == RoomContentType.LIVE_ARTIST_ROOM) {
            binding.roomItemGroup.visibility = View.GONE
            binding.llpCardContent.llpCardContent.visibility = View.VISIBLE

            binding.llpCardContent.llpTitleTextView.text = room.artistName ?: itemView.resources.getString(
                R.string.live_now
            )
            binding.llpCardContent.llpUsersCountTextView.text = buildHostText(room, itemView.resources)
            // The image is requested only for a non-empty URI, with the tinted drawable passed
            // alongside it; if load throws, the preview root gets that drawable as its background
            // instead.
            if (room.artistImageUri.isNullOrEmpty().not()) {
                try {
                    binding.llpCardContent.backgroundLiveRoomCard.load(
                        room.artistImageUri,
                        R.drawable.bg_corner_16dp_tinted_background
                    ) {
                        disallowHardwareConfig()
                    }
                } catch (exception: Exception) {
                    binding.roomPreviewRoot.background = binding.root.context.getDrawable(
                        R.drawable.bg_corner_16dp_tinted_background
                    )
                }
            }
            binding.llpCardContent.llpSubtitleTextView.text = itemView.resources.getString(
                R.string.live_listening_party_hosted_by
            )
            bindJoinButton(binding.root.context, item, binding.llpCardContent.joinLiveRoomSelectionButton)
            binding.llpCardContent.joinLiveRoomSelectionButton.setOnClickListener(
                DispatchingClickListener(
                    clickListener,
                    room,
                    2
                )
            )
        } else {
            binding.roomItemGroup.visibility = View.VISIBLE
            binding.llpCardContent.llpCardContent.visibility = View.GONE
            // The pill shows the Spotify icon for rooms live on Spotify and the generic live
            // indicator otherwise.
            binding.roomLivePill.setIconDrawable(
                if (room.isLiveOnSpotify) R.drawable.ic_spotify else R.drawable.ic_live_indicator
            )
            binding.homeFeedMusicRoomIcon.isVisible = room.hasMusic
            // An empty title falls back to the "live now" string.
            binding.roomTitle.text = room.title.ifEmpty {
                itemView.resources.getString(R.string.live_now)
            }
            binding.roomPreviewRoot.background =
                if (room.isFeatured)
                    binding.root.context.getDrawable(R.drawable.bg_card_highlight)
                else
                    binding.root.context.getDrawable(R.drawable.bg_corner_16dp_tinted_background)
            binding.featuredTag.isVisible = room.isFeatured
            // The subtitle is hidden when empty, but its formatted text is still set.
            binding.subtitleTextView.isVisible = room.subtitle.isNotEmpty()
            binding.subtitleTextView.text =
                binding.subtitleTextView.context.resources.getString(R.string.subtitle_format, room.subtitle)

            // A new adapter and layout manager are created on every bind, replacing whatever the
            // recycled grid held before.
            val userGridAdapter = TagAdapter()
            val layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

            binding.topicUserGrid.run {
                adapter = userGridAdapter
                applyHiddenScrollBars()
                // Recycled views keep their decorations, so the spacing is added only once;
                // without this check each rebind would stack another gap.
                if (itemDecorationCount == 0) addItemDecoration(
                    SpacingDecoration(
                        resources.getDimension(R.dimen.spacing_3xs).toInt()
                    )
                )
                this.layoutManager = layoutManager
                isNestedScrollingEnabled = false
            }

            userGridAdapter.setItems(item.users.toList())

            binding.previewHostText.text = buildHostText(room, itemView.resources)
            // The orbit tag is hidden when the room has no orbit title.
            binding.orbitTag.isGone = room.orbitTitle.isEmpty()
            binding.orbitTag.setTagText(room.orbitTitle)

            bindJoinButton(binding.root.context, item, binding.joinRoomSelectionButton)
            binding.joinRoomSelectionButton.setOnClickListener(
                DispatchingClickListener(
                    clickListener,
                    room,
                    2
                )
            )
        }
    }

    /**
     * Builds the host line by appending strings to displayText: the artist name for artist rooms,
     * otherwise up to three speaker names, then an "& N others" suffix.
     */
    fun buildHostText(room: RoomDomain.LiveRoom, resources: Resources): String {
        var displayText = ""

        if (room.roomContentType == RoomContentType.LIVE_ARTIST_ROOM) {
            displayText += "${room.artistName} "
        } else {
            // Without speakers the empty string is returned at once, so listener and guest counts
            // are not shown either.
            if (room.speakers.isEmpty()) return displayText
            // Each of the first three speakers is matched by equality against the first and last
            // of the whole list. For example, [A, B, C] gives "A, ", "B, " and then the "and"
            // string for C; [A, B] gives "A " and then the "and" string for B; [A] gives "A ".
            // With [A, B, C, D] none of the three equals D, so the result is "A, B, C, ".
            val firstThree = room.speakers.take(3)
            val firstItem = room.speakers.first()
            val lastItem = room.speakers.last()
            firstThree.forEach {
                displayText += when (it) {
                    firstItem -> "${it.fullName}${if (firstThree.size > 2) ", " else " "}"
                    lastItem -> "${resources.getString(R.string.and, it.fullName)}"
                    else -> "${it.fullName}, "
                }
            }
        }

        // speakers beyond the first three are counted as other people
        val speakerCount = when (room.speakers.size - 3) {
            in 1..Int.MAX_VALUE -> room.speakers.size - 3
            else -> 0
        }
        // Adds the speakers beyond the first three to listeners and guests; for example, 5
        // speakers, 10 listeners and 0 guests give 2 + 10 = 12.
        val totalCount = room.listenerCount + room.guestCount + speakerCount

        // A zero total adds no suffix; otherwise the plural string is chosen by totalCount and
        // also receives it as its format argument.
        if (totalCount > 0) {
            displayText += "& ${
                resources.getQuantityString(
                    R.plurals.other_people,
                    totalCount,
                    totalCount
                )
            }"
        }

        return displayText
    }

    companion object {
        const val viewType = 0
    }
}
