/*
 * Holds one Ably realtime client and publishes its connection state through a state flow.
 * setupAblyFlow uses the last recorded state to decide whether to build a new client. Building one
 * configures ClientOptions so that each token request fetches a pubsub token from the backend,
 * closes any previous client, and then registers a listener. That listener logs each state change
 * to analytics and emits it into the flow. setupAblyWithOurBackendToken must run before
 * establishSocketConnection, because the listener attaches to the ably property that it assigns.
 */
package io.lordarel.disco.network.socket

import app.datasource.fetchPubSubToken
import android.os.Bundle
import app.chat.PreferenceStore
import app.datasource.ChatApiHolder
import app.network.Backend
import app.share.Logger2
import io.ably.lib.realtime.AblyRealtime
import io.ably.lib.realtime.ConnectionState
import com.google.firebase.analytics.FirebaseAnalytics
import io.ably.lib.rest.Auth
import io.ably.lib.types.AblyException
import io.ably.lib.types.ClientOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

public class AblySocketManager(
    private val ablyRemoteDataSource: ChatApiHolder,
    private val logger: Logger2,
    private val sessionRepository: PreferenceStore,
    private val firebaseAnalytics: FirebaseAnalytics
) {
    /**
     * Reading this before setupAblyFlow has created a client throws, so the code checks
     * isInitialized before touching it.
     */
    lateinit var ably: AblyRealtime

    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the scope for later ones.
     */
    private val ablySocketManagerScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Starts as null, meaning no state has been seen yet; setupAblyFlow treats null like any other
     * non-connected state.
     */
    private val _socketConnectionStateFlow = MutableStateFlow<ConnectionState?>(null)

    val socketConnectionStateFlow: MutableStateFlow<ConnectionState?> = _socketConnectionStateFlow

    private fun establishSocketConnection() {
        logger.log("ABLY: Socket Connection Not Established Yet")
        // Every state change is listened for, so the flow follows the current connection state.
        ably.connection.on { stateChange ->
            logger.log("ABLY: New state is " + stateChange.current.name)
            firebaseAnalytics.logEvent("connection_to_ably", Bundle().apply {
                putString("userId", sessionRepository.userId)
                putString("ConnectionState", stateChange.current.name)
            })
            // The emission runs in the scope rather than on the listener's thread; a StateFlow
            // keeps only the latest value and ignores a repeat of an equal one.
            ablySocketManagerScope.launch {
                _socketConnectionStateFlow.emit(stateChange.current)
            }
        }
    }

    private fun setupAblyWithOurBackendToken() {
        logger.log("ABLY: setupAblyWithOurBackendToken()")
        val options = ClientOptions()
        Backend.realtime(options)

        // Ably calls this callback whenever it needs a token, and runBlocking holds that thread
        // until the first token from the flow arrives.
        options.authCallback = Auth.TokenCallback {
            runBlocking {
                try {
                    ablyRemoteDataSource.fetchPubSubToken().map { tokenRequest ->
                        logger.log("ABLY: pubsub token fetched successfully")
                        tokenRequest
                    }.first()
                } catch (e: Exception) {
                    logger.error("ABLY: exception in fetchPubSubToken $e")
                    // The callback may only throw AblyException, so other failures are wrapped
                    // before being rethrown.
                    throw AblyException.fromThrowable(e)
                }
            }
        }
        // Removing the listeners before closing keeps the old client's closing states from
        // reaching the shared flow.
        if (this::ably.isInitialized) {
            ably.connection.off()
            ably.close()
        }
        ably = AblyRealtime(options)
        logger.log("ABLY: setup with token complete")
    }

    fun setupAblyFlow(): Flow<ConnectionState?> {
        logger.log("ABLY: setupAblyFlow() called")

        val state = socketConnectionStateFlow.value
        if (state != ConnectionState.connected) {
            // A client still connecting or retrying on its own is kept; only a missing, failed or
            // closed one is replaced by a new client with a new listener.
            if (!this::ably.isInitialized || state == ConnectionState.failed || state == ConnectionState.closed) {
                logger.log("ROOMCONTAINER:ABLY: Ably is not connected, so initializing...")
                setupAblyWithOurBackendToken()
                establishSocketConnection()
            }
            // While the client is not connected, callers wait for a connected state; for example,
            // from null or connecting, only a later connected emission passes through.
            return socketConnectionStateFlow.filter { it == ConnectionState.connected }
        } else {
            logger.log("ROOMCONTAINER:ABLY: Ably already connected, returning existing socketConnectionStateFlow")
            // Once connected, the unfiltered flow is returned, so later disconnects also reach the
            // caller.
            return socketConnectionStateFlow
        }
    }
}
