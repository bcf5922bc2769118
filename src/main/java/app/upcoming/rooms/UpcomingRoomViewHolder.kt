package app.upcoming.rooms

import android.text.method.LinkMovementMethod
import androidx.activity.l_2
import androidx.core.view.isVisible
import app.binding.ItemUpcomingRoomCarouselRoomBinding as UpcomingRoomBinding
import app.date.formatDate
import app.date.formatDayName
import app.date.formatDayOfMonth
import app.date.formatTime
import app.date.formatTimeOfDay
import app.date.formatTimeRange
import io.lordarel.disco.R
import io.lordarel.disco.constants.RoomContentType
import ui.base.BaseBindingAdapter

class UpcomingRoomViewHolder(private val binding: UpcomingRoomBinding) :
    BaseBindingAdapter.BindingViewHolder(binding) {
    override fun bind(item: Any, payload: Any?) {
        // Both casts throw if the adapter binds another item or payload type.
        item as UpcomingRoomListItem.RoomItem
        payload as UpcomingRoomCarouselAdapter.IPriviVioCarouselHandler

        // Artist rooms use the live room card. All other rooms use the session layout.
        val isArtistRoom = item.upcomingRoom.roomContentType == RoomContentType.LIVE_ARTIST_ROOM

        if (isArtistRoom) {
            val room = item.upcomingRoom

            // Views are recycled, so each branch hides the other layout's container.
            binding.sessionContainer.gone()
            binding.liveRoomCard.apply {
                root.context.let {
                    startDateCard.gone()
                    startTimeCard.visible()
                    startTimeView.text = buildString {
                        // Day name upper-cased, then a space and the start time.
                        append(formatDayName(room.startDate).toUpperCase())
                        append(" ")
                        append(formatTime(room.startDate))
                    }
                    startDayView.text = formatTime(room.startDate)
                    artistNameView.maxLines = 1
                    artistNameView.text = room.artistName
                    dateView.text = it.resources.getString(
                        R.string.upcoming_rooms_start_time_format,
                        formatDate(item.upcomingRoom.startDate),
                        formatTimeOfDay(item.upcomingRoom.startDate)
                    )
                    cardSpacing.gone()
                    bottomGradient.visible()
                    contentCard.visible()

                    // Show/hide notify me button based on whether user is already subscribed
                    llpNotifyMeButton.isVisible =
                        !room.isSubscribed && !item.isScheduled
                    llpUnsubscribeButton.isVisible = room.isSubscribed
                    llpNotifyMeButton.setOnClickListener {
                        // adapterPosition is read at click time, so it reflects the current
                        // position.
                        payload.notifyMeClick(item, adapterPosition)
                    }
                    llpUnsubscribeButton.setOnClickListener {
                        payload.unsubscribeClick(item, adapterPosition)
                    }

                    // With no image URI the background is left unchanged.
                    if (!room.artistImageUri.isNullOrEmpty()) {
                        l_2.z(
                            backgroundLiveRoomCard,
                            room.artistImageUri,
                            R.drawable.bg_corner_16dp_tinted_background,
                            SetImageFromUrlConfigurer
                        )
                    }
                }
            }
        } else {
            val room = item.upcomingRoom

            binding.sessionItem.apply {
                startTimeCard.visible()
                root.context.let {
                    startTimeText.text = it.resources.getString(
                        R.string.upcoming_rooms_start_time_format,
                        formatTimeRange(
                            room.startDate,
                            abbreviateOnSameDay = true
                        ),
                        formatDayOfMonth(item.upcomingRoom.startDate)
                    )
                }
                speakersText.text = item.roomInfo.formatSpeakers {
                    payload.speakerClick(it)
                }
                // Without this, the clickable speaker spans would not respond to taps.
                speakersText.movementMethod = LinkMovementMethod.getInstance()
                titleText.text = room.title
            }

            binding.apply {
                sessionContainer.visible()
                liveRoomCard.contentCard.gone()
                joinRoomButton.setOnClickListener {
                    payload.roomClick(item, adapterPosition)
                }

                // Show/hide notify me button based on whether user is already subscribed
                notifyMeButton.isVisible =
                    !room.isSubscribed && !item.isScheduled
                createThisRoomButton.setLoading(item.isHost)
                // Uses the item's flags, not the room's.
                createThisRoomButton.isVisible = item.isSubscribed && item.isScheduled
                unsubscribeButton.isVisible = room.isSubscribed
                createThisRoomButton.setOnClickListener {
                    payload.createRoomClick(item, adapterPosition)
                }
                createThisRoomButton.setOnClickListener {
                    payload.createRoomClick(item, adapterPosition)
                }
                notifyMeButton.setOnClickListener {
                    payload.notifyMeClick(item, adapterPosition)
                }
                unsubscribeButton.setOnClickListener {
                    payload.unsubscribeClick(item, adapterPosition)
                }
            }

            itemView.setOnClickListener {
                payload.roomClick(item, adapterPosition)
            }

            // Only the first host's photo is loaded. No hosts or a null URL skips loading.
            room.hosts.firstOrNull()?.photoLargeUrl?.let { imageUrl ->
                l_2.y(binding.hostProfilePictureImageView, imageUrl, 0, 6)
            }
        }

        itemView.setOnClickListener {
            payload.itemClick(item, adapterPosition)
        }
    }
}
