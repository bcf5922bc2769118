/*
 * Listens for orbit-changed messages, keeps only those for this model's room, and, when this user
 * is host, sends a one-off view event whose text is formatted with the new orbit name.
 */
package app.room.stage

import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter

internal class OrbitChangedCollector(private val model: StageViewModel) {
    suspend fun collect() {
        model.ablyChannelManager.orbitChangedMessages
            .filter { it.roomId == model.roomId }
            .catch { ex -> model.logger.error(ex.localizedMessage) }
            .collect { message ->
                if (model.roomManager.isHost()) {
                    // Non-hosts get nothing, and an upstream error is logged by catch, after which
                    // collection ends instead of throwing.
                    model.viewCommandChannel.send(
                        StageEvent.Muted2(
                            model.stringProvider.getString(
                                R.string.orbit_changed_dialog_message_format, message.orbitName
                            )
                        )
                    )
                }
            }
    }
}
