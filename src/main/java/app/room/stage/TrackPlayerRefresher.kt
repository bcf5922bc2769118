/*
 * Lets the refresh be passed as a suspend function of a scope, which it ignores; each call emits
 * Unit on the model's command channel.
 */
package app.room.stage

import kotlinx.coroutines.CoroutineScope

import io.lordarel.disco.ui.features.room.stage.StageViewModel

internal class TrackPlayerRefresher(private val model: StageViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        model.commandChannel.emit(Unit)
    }
}
