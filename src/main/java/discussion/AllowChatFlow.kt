/*
 * Turns a stream of nullable room info into a stream of its allowChat flags, collecting upstream
 * only while something collects this flow.
 */
package discussion

import io.lordarel.disco.data.models.domain.RoomInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllowChatFlow(
    val upstream: Flow<RoomInfo?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(AllowChatCollector(collector))
    }

    class AllowChatCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<RoomInfo?> {
        override suspend fun emit(value: RoomInfo?) {
            val isAllowed = value?.allowChat
            // A null room emits nothing rather than false, so downstream only gets a value when
            // room info is present.
            isAllowed?.let { collector.emit(it) }
        }
    }
}
