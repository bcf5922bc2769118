/*
 * Turns a Room query into a stream. Table invalidations signal a conflated channel, and a launched
 * coroutine reruns the callable for each signal and passes the results through a second channel.
 * The collector emits those results until its scope is cancelled.
 */
package room.coroutines

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import util.ContextUtils

class TableObserver(tableNames: Array<String>, private val tableChanges: SendChannel<Unit>) :
    InvalidationTracker.Observer(tableNames) {
    override fun onInvalidated(tables: Set<String>) {
        tableChanges.trySend(Unit)
    }
}

internal suspend fun <T> FlowCollector<T>.collectRoomFlow(
    inTransaction: Boolean,
    database: RoomDatabase,
    tableNames: Array<String>,
    callable: Callable<T>,
) {
    coroutineScope {
        // Conflated, so invalidations that arrive while a query runs merge into one pending rerun;
        // three changes during one call give one more call, not three.
        val tableChanges = Channel<Unit>(Channel.CONFLATED)
        val observer = TableObserver(tableNames, tableChanges)
        // Primes the channel so the first result is queried before any table changes.
        tableChanges.trySend(Unit)

        val dispatcher =
            inTransaction.let {
                if (it) {
                    ContextUtils.getTransactionDispatcher(database)
                } else {
                    ContextUtils.getQueryDispatcher(database)
                }
            }

        val results = Channel<T>()
        launch(dispatcher) {
            database.invalidationTracker.addObserver(observer)
            try {
                    for (unit in tableChanges) {
                        results.send(callable.call())
                    }
            } finally {
                database.invalidationTracker.removeObserver(observer)
            }
        }

        emitAll(results)
    }
}
