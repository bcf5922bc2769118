/*
 * Handles a tap on the legal-violation option: within the view model's scope, it first tells the
 * sheet to dismiss, then tells it to open a report URL.
 */
package teltavio

import androidx.lifecycle.viewModelScope
import config.AgoraFlags
import com.google.firebase.remoteconfig.ktx.get
import io.lordarel.disco.ui.features.room.stage.teltavio.ReportRoomViewModel
import kotlinx.coroutines.launch

fun ReportRoomViewModel.onLegalViolationClicked(){
    viewModelScope.launch {
        events.send(
            ReportRoomViewModel.Event.Dismiss
        )

        // The base URL is read from Firebase Remote Config on every tap.
        val baseUrl = remoteConfigWrapper.remoteConfig[AgoraFlags.LEGAL_VIOLATION_BASE_URL.value].asString()

        val url = buildReportUrl(baseUrl)

        events.send(ReportRoomViewModel.Event.Open(url))
    }
}
