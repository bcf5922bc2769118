/*
 * Fills one carousel cell for an upcoming room using one of two layouts in the same binding: live
 * artist rooms get the large image card, and other rooms get the session row with host names and
 * action buttons. The item and the adapter's handler both arrive in bind as untyped values and are
 * cast first. Each branch hides the other layout's container so a reused holder never shows both.
 * Every tap is forwarded to the handler with the item's upcoming room.
 */
package app.upcoming.rooms

import android.text.method.LinkMovementMethod
import images.load
import android.widget.TextView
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

class UpcomingRoomViewHolder(override val binding: UpcomingRoomBinding) :
    BaseBindingAdapter.BindingViewHolder<Any>(binding) {
    /**
     * The adapter must pass a RoomItem as item and an UpcomingRoomHandler as payload; any other
     * type makes these casts throw ClassCastException.
     */
    override fun bind(item: Any, payload: Any?) {
        item as UpcomingRoomListItem.RoomItem
        payload as UpcomingRoomCarouselAdapter.UpcomingRoomHandler

        // Only the content type picks the layout; every other content type falls through to the
        // session-row branch.
        val isArtistRoom = item.upcomingRoom.roomContentType == RoomContentType.LIVE_ARTIST_ROOM

        if (isArtistRoom) {
            val room = item.upcomingRoom

            binding.sessionContainer.gone()
            binding.liveRoomCard.apply {
                root.context.let {
                    startDateCard.gone()
                    startTimeCard.visible()
                    // Joins the upper-cased day name and the time with one space, so if
                    // formatDayName gives "Fri" and formatTime gives "8:00 PM" the text is "FRI
                    // 8:00 PM".
                    startTimeView.text = buildString {
                        append(formatDayName(room.startDate).uppercase())
                        append(" ")
                        append(formatTime(room.startDate))
                    }
                    startDayView.text = formatDayOfMonth(room.startDate)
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
                    notifyMeButton.isVisible =
                        !room.isSubscribed && !item.isScheduled
                    unsubscribeCard.isVisible = room.isSubscribed
                    notifyMeButton.setOnClickListener {
                        payload.onNotifyMeClicked(item.upcomingRoom)
                    }
                    unsubscribeCard.setOnClickListener {
                        payload.onUnsubscribeClicked(item.upcomingRoom)
                    }

                    // A null or empty artist image URI skips the load call entirely.
                    if (!room.artistImageUri.isNullOrEmpty()) {
                        backgroundImage.load(
                            room.artistImageUri,
                            R.drawable.bg_corner_16dp_tinted_background
                        ) { SetImageFromUrlConfigurer.INSTANCE.invoke(this) }
                    }
                }
            }
        } else {
            val room = item.upcomingRoom

            binding.sessionItem.apply {
                startTimeCard.visible()
                root.context.let {
                    (startTimeTextView as TextView).text = it.resources.getString(
                        R.string.upcoming_rooms_start_time_format,
                        formatTimeRange(
                            room.startDate,
                            abbreviateOnSameDay = true
                        ),
                        formatDayOfMonth(item.upcomingRoom.startDate)
                    )
                }
                // buildHostNames receives a callback that the handler runs with whichever speaker
                // is tapped in the built text.
                speakersTextView.text = item.roomInfo.buildHostNames {
                    payload.onSpeakerClicked(it)
                }
                // Clickable spans in the speaker text only respond to taps when a
                // LinkMovementMethod is set on the view.
                speakersTextView.movementMethod = LinkMovementMethod.getInstance()
                (titleTextView as TextView).text = room.title
            }

            binding.apply {
                sessionContainer.visible()
                liveRoomCard.contentCard.gone()
                joinRoomButton.setOnClickListener(RoomActionClickListener(payload, item, 1))

                // Show/hide notify me button based on whether user is already subscribed
                notifyMeButton.isVisible =
                    !room.isSubscribed && !item.isScheduled
                // The create button appears only when the item is both subscribed and scheduled,
                // and its loading state follows isHost.
                createThisRoomButton.setLoading(item.isHost)
                createThisRoomButton.isVisible = item.isSubscribed && item.isScheduled
                unsubscribeButton.isVisible = room.isSubscribed
                createThisRoomButton.setOnClickListener {
                    payload.onCreateRoomClicked(item.upcomingRoom)
                }
                createThisRoomButton.setOnClickListener {
                    payload.onCreateRoomClicked(item.upcomingRoom)
                }
                notifyMeButton.setOnClickListener {
                    payload.onNotifyMeClicked(item.upcomingRoom)
                }
                unsubscribeButton.setOnClickListener {
                    payload.onUnsubscribeClicked(item.upcomingRoom)
                }
            }

            itemView.setOnClickListener {
                payload.onRoomDetailsClicked(item.upcomingRoom)
            }

            // Only the first host's large photo is loaded; an empty host list or a null URL skips
            // loading.
            room.hosts.firstOrNull()?.photoLargeUrl?.let { imageUrl ->
                binding.hostProfilePictureImageView.load(imageUrl)
            }
        }

        // Runs after either branch, so tapping anywhere on the card opens the room details.
        itemView.setOnClickListener {
            payload.onRoomDetailsClicked(item.upcomingRoom)
        }
    }
}
