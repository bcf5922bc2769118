/*
 * Turns an untyped upstream flow into a flow of music state domain objects. Collecting it wraps
 * the caller's collector, so each upstream value is cast, converted and passed on as it arrives.
 */
package app.chat

import app.graphql.GetPlayStateQuery
import io.lordarel.disco.data.models.domain.MusicStateDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MusicStateFlow(private val upstream: Flow<Any?>): Flow<MusicStateDomain?> {
    override suspend fun collect(collector: FlowCollector<MusicStateDomain?>) {
        upstream.collect(MusicStateCollector(collector))
    }
}

class MusicStateCollector<T>(private val collector: FlowCollector<MusicStateDomain?>):
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a GetPlayStateQuery.MusicState throws ClassCastException here, which
        // ends the collection.
        val musicState = (value as GetPlayStateQuery.MusicState).musicStateDetails
        val musicStateDomain = with(MusicStateDomain) { musicState.toMusicStateDomain() }
        collector.emit(musicStateDomain)
    }

}
