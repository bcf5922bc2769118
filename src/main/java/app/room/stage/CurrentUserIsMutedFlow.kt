package app.room.stage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentUserIsMutedFlow(private val upstream: Flow<Set<String>>, private val mapper: StageMapper) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(CurrentUserIsMutedCollector(collector, mapper))

    class CurrentUserIsMutedCollector(private val collector: FlowCollector<Boolean>, private val mapper: StageMapper) : FlowCollector<Set<String>> {
        // Emits true when the current user's id is absent from the set. An empty set therefore
        // always yields true.
        override suspend fun emit(value: Set<String>) = collector.emit(!value.contains(mapper.sessionRepository.userId))
    }
}

/** Whether the current user's microphone is off, from the ids of the users whose microphone is on. */
fun Flow<Set<String>>.currentUserIsMuted(mapper: StageMapper): Flow<Boolean> = CurrentUserIsMutedFlow(this, mapper)
