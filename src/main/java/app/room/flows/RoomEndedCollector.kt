/*
 * Turns room-ended messages from RoomManager's room-state flow into one RoomEvent each and sends
 * it on the view model's event channel. listenForRoomEndedMessage suspends while it collects, and
 * each message is mapped and sent before the next one is taken. Policy endings get HTML text
 * filled with a name from remote config. Generic endings either open the host's artist page or
 * show a title and body pair.
 */
package app.room.flows

import android.text.SpannableString
import androidx.core.text.HtmlCompat
import io.lordarel.disco.R
import io.lordarel.disco.network.socket.receive.RoomEndedMessage
import io.lordarel.disco.ui.features.room.RoomContainerViewModel
import kotlinx.coroutines.flow.FlowCollector

class RoomEndedCollector(private val model: RoomContainerViewModel) {

    suspend fun listenForRoomEndedMessage() {
        model.roomManager.roomStateStore.collect(RoomEndedEmitter(model))
    }

    class RoomEndedEmitter(
        private val model: RoomContainerViewModel
    ) : FlowCollector<RoomEndedMessage> {

        override suspend fun emit(value: RoomEndedMessage) {
            // A platform violation becomes a title and a terms violation becomes a subtitle. Both
            // strings are parsed as legacy-mode HTML and wrapped in a SpannableString.
            val roomEvent = when (value) {
                is RoomEndedMessage.PlatformViolation -> RoomContainerViewModel.RoomEvent.ShowTitle(
                    SpannableString(
                        HtmlCompat.fromHtml(
                            model.stringProvider.getString(
                                R.string.please_review_spotifys_platform,
                                model.remoteConfigWrapper.getPlatformName()
                            ),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                )
                is RoomEndedMessage.TermsOfServiceViolation -> RoomContainerViewModel.RoomEvent.ShowSubtitle(
                    SpannableString(
                        HtmlCompat.fromHtml(
                            model.stringProvider.getString(
                                R.string.please_review_spotifys_terms,
                                model.remoteConfigWrapper.getTermsName()
                            ),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    )
                )
                is RoomEndedMessage.Generic -> {
                    // A user with a raised hand is sent to the host's page instead of being shown
                    // a dialog.
                    if (model.roomManager.isHandRaised.value) {
                        // This takes the part after the last colon of the first host URI, so
                        // "a:artist:xyz" gives "xyz". A null room or empty list gives "", because
                        // splitting "" yields [""].
                        RoomContainerViewModel.RoomEvent.OpenArtist(
                            model.roomManager.getCurrentRoom()?.hostUris
                                ?.firstOrNull()
                                .orEmpty()
                                .split(":")
                                .last()
                        )
                    } else {
                        // Only this exact reason picks the 24-hour title and body; any other
                        // reason gets the generic pair.
                        val is24hRestriction =
                            value.reason == "max_duration_exceeded"

                        RoomContainerViewModel.RoomEvent.ShowDimensions(
                            titleRes = if (is24hRestriction) R.string.room_ended_title else R.string.room_ended_dialog_title,
                            subtitleRes = if (is24hRestriction)
                                R.string.room_ended_automatically_after_24_hours_dialog_title else R.string.room_ended_dialog_body
                        )
                    }
                }
            }

            // The send can suspend this collector until the channel takes the event, which holds
            // back the next room-state message.
            model.eventChannel.send(roomEvent)
        }
    }
}
