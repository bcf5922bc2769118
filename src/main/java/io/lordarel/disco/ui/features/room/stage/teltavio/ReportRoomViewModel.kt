/*
 * Reads a room URI and a playback time in seconds from the screen arguments. It turns them into a
 * report form address by appending a query string to a given base address, and logs the result.
 */
package io.lordarel.disco.ui.features.room.stage.teltavio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import config.RemoteConfigWrapper
import app.share.Logger2 as Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel

@HiltViewModel
class ReportRoomViewModel @Inject constructor(
    private val logger: Logger,
    savedStateHandle: SavedStateHandle,
    val remoteConfigWrapper: RemoteConfigWrapper
) : ViewModel() {

    /**
     * Both arguments are required, and either one missing throws when the view model is created.
     */
    val roomTimestampSeconds: Long = savedStateHandle.get<Long>("ARG_ROOM_TIMESTAMP_SECONDS")!!
    val roomUri: String = savedStateHandle["ARG_ROOM_URI"]!!

    val events = Channel<Event>(Channel.BUFFERED)

    /** The report form's address for this room, on [baseUrl]. */
    fun buildReportUrl(baseUrl: String): String = buildReportUrl(this, baseUrl)

    sealed class Event {
        class Open(val url: String) : Event()
        object Dismiss : Event()
    }

    companion object {
        @JvmStatic
        fun buildReportUrl(model: ReportRoomViewModel, baseUrl: String): String {
            val url = StringBuilder()
            url.append("?uri=")
                .append(model.roomUri)
                .append("&platform=")
                .append("live-app-android")
                .append("&version=")
                .append("2.0.78")
                .append("&context_uri=")
                .append(model.roomUri)
                .append("&playback_timestamp=")
                .append(model.roomTimestampSeconds)
                .append('&')

            val fullUrl = baseUrl + url.toString()
            model.logger.log("REPORT: generated url: $fullUrl")
            return fullUrl
        }
    }
}
