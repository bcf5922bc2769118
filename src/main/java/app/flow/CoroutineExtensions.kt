package app.flow

import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.toCollection
import kotlinx.coroutines.isActive
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloNetworkException

/**
 * Emits duration, then steps down by period while positive; 3 s by 1 s emits 3, 2, 1, never zero.
 */
internal fun countDownFlow(
  duration: Duration,
  period: Duration
) = flow {
  var value = duration

  while (value > Duration.ZERO) {
    emit(value)
    delay(period.toMillis())

    value -= period
  }
}

/**
 * Same as [onCompletion] but will _not_ run [block] if [coroutineScope] has already been
 * cancelled
 */
internal fun <T> Flow<T>.onCompletionInScope(
  coroutineScope: CoroutineScope,
  block: suspend () -> Unit
) =
  onCompletion {
    if (coroutineScope.isActive) block()
  }

/**
 * Invoke [onChanged] based on load state (as much as this is possible with the limited tools we
 * have available to us in Flow) so that [onChanged] is `true` when the upstream flow starts and
 * `false` once it emits a value or completes.
 */
internal fun <T> Flow<T>.onLoadStateChanges(onChanged: (Boolean) -> Unit): Flow<T> =
  onStart { onChanged(true) }
    .onEach { onChanged(false) }
    .onCompletion { onChanged(false) }

/**
 * First tick is immediate; never completes, so only cancellation stops it.
 */
internal fun tickerFlow(period: Duration): Flow<Unit> =
  flow {
    val initialDelay = Duration.ZERO

    delay(initialDelay.toMillis())

    while (true) {
      emit(Unit)

      delay(period.toMillis())
    }
  }

internal fun <T> ApolloCall<*>.collectAsFlow(): Flow<T> =
  (toFlow() as Flow<T>).catch {
    // Rethrows the wrapped j instead of the c_2 itself; other errors pass unchanged.
    if (it is ApolloNetworkException) throw it.platformCause as Exception

    throw it
  }

/**
 * Emits one list after upstream completes; an empty upstream yields an empty list.
 */
internal fun <T> Flow<T>.toFlowList(): Flow<List<T>> {
  val upstream = this

  return flow {
    emit(upstream.toCollection(mutableListOf()))
  }
}

internal fun <T : Any> Flow<List<T>>.flatMapIterable(): Flow<T> =
  flatMapConcat { it.asFlow() }

internal fun <T> Flow<T>.retry(
  retries: Int,
  delayDuration: Duration,
): Flow<T> =
  retry(retries.toLong()) {
    delay(delayDuration.toMillis())
    true
  }
