/*
 * Handles a tap on the policy-violation option, following the same flow as the legal handler: a
 * Dismiss event first, then an Open event carrying the built URL.
 */
package teltavio

import androidx.lifecycle.viewModelScope
import config.AgoraFlags
import com.google.firebase.remoteconfig.ktx.get
import io.lordarel.disco.ui.features.room.stage.teltavio.ReportRoomViewModel
import kotlinx.coroutines.launch

fun ReportRoomViewModel.onPolicyViolationClicked(){
    viewModelScope.launch {
        events.send(
            ReportRoomViewModel.Event.Dismiss
        )

        // This remote-config key is the only thing that differs from the legal-violation handler.
        val baseUrl = remoteConfigWrapper.remoteConfig[AgoraFlags.POLICY_VIOLATION_BASE_URL.value].asString()

        val url = buildReportUrl(baseUrl)

        events.send(ReportRoomViewModel.Event.Open(url))
    }
}
