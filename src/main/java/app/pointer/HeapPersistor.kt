/*
 * Each secondary constructor fixes kind and stores its arguments in first and second. Every
 * interface method then casts those fields to the types its role needs, so calling a method on an
 * instance built for another role throws ClassCastException. Only get() branches on kind; the
 * other methods assume the matching constructor was used.
 */
package app.pointer

import android.util.Log
import android.util.Pair

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.heapanalytics.android.internal.EventProtos
import com.spotify.eventsender.eventsender.c0_2

import assets.AssetClient
import assets.AssetStore
import assets.ContextHolder
import assets.Operation
import assets.Session
import assets.SessionRegistry

import config.EventSenderConfig

import delivery.Scheduler

import heap.MessageSink

import app.logging2.Logger2

import org.json.JSONObject

import requests.RequestTracker

import snapshot.Snapshot

import state.StateHolder

import storage.EventStore

import support.ListenerRegistry
import support.Provider

import tasks.CompletionListener
import tasks.ResultTask
import tasks.TaskSource

import timing.Clock

import transport.Backoff
import transport.RetryPolicy
import transport.Transport

import java.util.UUID

/**
 * Shared implementation whose behaviour is chosen by [kind]; [first] and [second]
 * hold the objects the chosen behaviour works on.
 */
class HeapPersistor : Provider, Operation, CompletionListener, Continuation<Any, Task<Any>>, MessageSink {
    /**
     * Secondary constructors set 1, 7, 8, 9 or 11; the value 3, which get() handles specially, is
     * reachable only through the primary constructor.
     */
    @JvmField
    var kind: Int

    @JvmField
    var first: Any?

    @JvmField
    var second: Any?

    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /*
     * A stored id is reused unless the config's storage mode is 0, in which case
     * a new one is generated and stored on every call.
     */
    val databaseId: String
        @Synchronized get() {
            if ((first as EventSenderConfig).storageMode() != 0) {
                // Example: with a nonzero mode and a value already under database_id, that value
                // is returned unchanged; with null, a fresh UUID is passed to b and returned.
                val stored = (second as c0_2).a.a().getString("database_id", null)
                if (stored == null) {
                    val id = UUID.randomUUID().toString()
                    (second as c0_2).b("database_id", id)
                    return id
                }
                return stored
            }
            val id = UUID.randomUUID().toString()
            (second as c0_2).b("database_id", id)
            return id
        }

    override fun trackEvent(message: EventProtos.Message) {
        Log.d("HeapPersist", "Saw event: $message")
        // When built through the MessageSink constructor, first is the tag string and second the
        // sink; a null sink drops the event after it is logged.
        val sink = second as MessageSink?
        sink?.trackEvent(message)
    }

    override fun flush() {
        val sink = second as MessageSink?
        sink?.flush()
    }

    override fun onComplete(task: ResultTask) {
        val registry = first as ListenerRegistry
        val source = second as TaskSource
        // Removal runs under the registry's lock so it cannot interleave with other code that
        // guards listeners with the same lock.
        synchronized(registry.lock) {
            registry.listeners.remove(source)
        }
    }

    override fun get(): Any {
        when (kind) {
            3 -> {
                val context = (first as ContextHolder).context()
                val store = (second as Provider).get()
                return AssetClient(context, store as AssetStore)
            }
            else -> {
                val registry = first as SessionRegistry
                val names = second as List<*>
                // Keeps, per requested name, the session with the highest id.
                val latest = HashMap<String, Session>()
                for (session in registry.sessions.values) {
                    val name = session.info.name
                    if (names.contains(name)) {
                        val known = latest[name]
                        // Example: ids 2 then 5 for one name keep 5. An equal id keeps the earlier
                        // session, and an id of -1 or below never gets an entry.
                        if ((known?.id ?: -1) < session.id) {
                            latest[name] = session
                        }
                    }
                }
                return latest
            }
        }
    }

    @JvmOverloads
    constructor(logger: Logger2, rules: List<*> = emptyList<Any>()) : this(logger, rules, 11)

    /**
     * optString falls back to null, so first and second may be null when pageId or pageIndex is
     * absent.
     */
    constructor(page: JSONObject) : this(page.optString("pageId", null), page.optString("pageIndex", null), 9)

    constructor(sink: MessageSink?) : this("HeapPersist", sink, 8)

    constructor(holder: StateHolder?, snapshot: Snapshot?) : this(holder, snapshot, 1)

    constructor(transport: Transport, clock: Clock, store: EventStore) :
        this(transport, Scheduler(clock, store, RetryPolicy(Backoff())), 7)

    override fun then(task: Task<Any>): Task<Any> {
        val tracker = first as RequestTracker
        val key = second as Pair<*, *>
        // The key is removed under the tracker's monitor, and the incoming task is returned
        // untouched so the chain keeps its original result.
        synchronized(tracker) {
            tracker.pending.remove(key)
            return task
        }
    }
}
