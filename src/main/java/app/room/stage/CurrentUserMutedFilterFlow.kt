/*
 * Passes each set of user ids through unchanged, but only while the room manager says the current
 * user is the owner or a speaker. Otherwise the set is dropped. The role is checked again on every
 * emission rather than once when collection starts.
 */
package app.room.stage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserMutedFilterFlow(private val upstream: Flow<Set<String>>, private val mapper: StageMapper) : Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) = upstream.collect(CurrentUserMutedFilterCollector(collector, mapper))

    class CurrentUserMutedFilterCollector(private val collector: FlowCollector<Set<String>>, private val mapper: StageMapper) : FlowCollector<Set<String>> {
        override suspend fun emit(value: Set<String>) {
            mapper.roomManager.let { if (it.isOwner() || it.isSpeaker()) collector.emit(value) }
        }
    }
}

/** The ids only while the current user is on the stage (owner or speaker). */
fun Flow<Set<String>>.currentUserMuted(mapper: StageMapper): Flow<Set<String>> = CurrentUserMutedFilterFlow(this, mapper)
