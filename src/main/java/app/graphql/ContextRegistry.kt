/*
 * Keeps one lazily created, process-wide attribute map. getContext casts the entry under "context"
 * to an Android Context, so that entry must be stored first.
 */
package app.graphql

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

class ContextRegistry {
    val attributes = ConcurrentHashMap<String, Any>()

    companion object {
        @Volatile
        private var instance: ContextRegistry? = null
        private val lock = Any()

        fun getInstance(): ContextRegistry {
            if (instance == null) {
                synchronized(lock) {
                    // The second check, under the lock, stops racing threads from each creating an
                    // instance.
                    if (instance == null) {
                        instance = ContextRegistry()
                    }
                }
            }
            return instance!!
        }
    }

    fun getContext(): Context {
        return attributes["context"] as Context
    }
}
