/*
 * Emits Unit per click; closing the flow clears the click listener.
 */
package app.flow

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

internal fun View.clicks() = callbackFlow {
  setOnClickListener { trySend(Unit) }

  awaitClose { setOnClickListener(null) }
}
