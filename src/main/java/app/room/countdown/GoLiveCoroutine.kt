/*
 * Runs the go-live request for the model's roomId. Any upstream error is logged and not rethrown,
 * and emitted values are discarded.
 */
package app.room.countdown

import io.lordarel.disco.ui.features.room.stage.countdownanimation.CountdownAnimationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class GoLiveCoroutine(
  private val model: CountdownAnimationViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {

      // collect is what starts the cold flow. Because catch ends the flow after logging, invoke
      // returns normally even when goLive fails.
      model.roomRepository.goLive(roomId = model.roomId).catch { e ->
      model.logger.logError("Caught go live from warmup exception $e")
    }.collect {
    }
  }

}
