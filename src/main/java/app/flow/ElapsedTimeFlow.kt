/*
 * Turns each received value into a formatted elapsed-time string sent to the wrapped collector.
 */
package app.flow

import android.text.format.DateUtils
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

internal class ElapsedTimeFlow<T>(
  private val upstream: FlowCollector<String>,
  private val start: Instant
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Seconds are truncated, so 75.9 seconds gives 01:15.
    upstream.emit(DateUtils.formatElapsedTime(Duration.between(start, Instant.now()).seconds))
  }
}
