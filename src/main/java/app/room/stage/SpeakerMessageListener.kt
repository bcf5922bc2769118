/*
 * Listens for new speaker messages and turns each one into a stage data change and view events.
 * Every message first clears the speaker muted-mic alert. A denied message notifies only its
 * initiator, and only when that user is not on stage. An accepted message always sends Paused,
 * then a reason event to the listener it names.
 */
package app.room.stage

import app.room.model.NewSpeakerMessage
import io.lordarel.disco.R
import io.lordarel.disco.ui.features.room.stage.StageViewModel
import kotlinx.coroutines.flow.FlowCollector

class SpeakerMessageListener(val model: StageViewModel) {

    /**
     * collect suspends until the message flow completes, passing messages one at a time to the
     * nested collector.
     */
    suspend fun listen() {
        model.stageMapper.ablyChannelManager.speakerMessages.newSpeakerMessages()
            .collect(SpeakerMessageCollector(model))
    }

    private class SpeakerMessageCollector(val model: StageViewModel) : FlowCollector<NewSpeakerMessage> {
        override suspend fun emit(value: NewSpeakerMessage) {
            model.updateInternalData { copy(shouldShowSpeakerMutedMicAlert = false) }
            if (!value.accepted) {
                if (value.initiatorUserId == model.getCurrentUserId() && !model.roomManager.isOnStage()) {
                    model.viewCommandChannel.send(
                        StageEvent.Notice(
                            title = model.stringProvider.getString(R.string.host_denied_your_request)
                        )
                    )
                }
            }
            else {
                // Accepted
                model.viewCommandChannel.send(StageEvent.Paused)
                if (value.listenerUserId == model.getCurrentUserId()) {
                    // For example, a current user who is both listener and initiator gets
                    // host_accepted_your_request. A listener whose message was initiated by
                    // someone else gets you_are_now_a_speaker.
                    val reason = if (value.initiatorUserId == model.getCurrentUserId())
                        model.stringProvider.getString(R.string.host_accepted_your_request) else
                        model.stringProvider.getString(R.string.you_are_now_a_speaker)
                    model.viewCommandChannel.send(StageEvent.Failed(reason = reason))
                }
            }
        }
    }
}
