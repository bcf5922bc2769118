/*
 * Wraps one Agora RtcEngine for a room's audio and also acts as its event handler, so the engine
 * calls back into this same object. Construction creates the engine, and the init block then
 * applies engine parameters, the optional volume reports, the stored audio profile, live-broadcast
 * mode with the local stream muted, and speakerphone routing. Engine callbacks fan out to every
 * AgoraEventListener in the shared map. Connection states, raw data-stream bytes and decoded music
 * states go out as shared flows. The music controls act on the engine's audio mixing, and
 * saveAudioQuality both stores a profile and applies it.
 */
package app.room.flows

import android.content.Context
import app.call.events.AgoraEventListener
import app.chat.PreferenceStore
import config.AgoraFlags
import config.RemoteConfigWrapper
import app.share.FeatureFlagStore
import app.share.Logger2
import com.squareup.moshi.Moshi
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.RtcEngineConfig
import io.lordarel.disco.constants.FeatureFlag
import io.lordarel.disco.data.models.domain.MusicStateDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AgoraAudioManager(
    private val appSettings: PreferenceStore,
    private val featureFlags: FeatureFlagStore,
    private val agoraConfig: RemoteConfigWrapper,
    context: Context,
    private val moshi: Moshi,
    private val logger: Logger2
) : IRtcEngineEventHandler() {

    /**
     * Used for the music-state emissions; SupervisorJob keeps one failed emit from cancelling the
     * others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * The engine is created while this object is still being built, with this handler already set
     * on the config.
     */
    private val engine: RtcEngine = RtcEngineConfig().apply {
        mAppId = "YOUR_AGORA_APP_ID"
        mContext = context
        mEventHandler = this@AgoraAudioManager
        // All areas except mainland China
        mAreaCode = -2
    }.let(RtcEngine::create)

    /**
     * Callbacks read this map's values each time they fire, so a listener added or removed here is
     * reached from the next callback on.
     */
    private val listeners: MutableMap<String, AgoraEventListener> = mutableMapOf()

    // What the room join (JoinRoomContinuation) and RoomManager reach: the engine, the session store and the
    // listeners, keyed by the listener's hashCode as a string.
    @JvmField val rtcEngine: RtcEngine = engine
    @JvmField val sessionRepository: PreferenceStore = appSettings
    @JvmField val audioEventListeners: MutableMap<String, AgoraEventListener> = listeners

    /** Puts the engine back in its starting state before a channel is joined: live broadcasting, local audio muted. */
    fun initEngine() {
        // These are the same two settings the init block applies, so calling this before a join
        // undoes a profile or unmute change left over from an earlier channel.
        engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        engine.muteLocalAudioStream(true)
    }

    // The room's music: the track the queue plays is mixed into the channel's audio.

    /** Goes on with the music where it was paused. */
    fun resume() {
        engine.resumeAudioMixing()
    }

    /** Pauses the music, keeping its position. */
    fun pause() {
        engine.pauseAudioMixing()
    }

    /** Stops the music; its position goes back to the start. */
    fun stop() {
        engine.stopAudioMixing()
    }

    /** How far the music has played, in milliseconds. */
    fun getCurrentPosition(): Int = engine.getAudioMixingCurrentPosition()

    // Flows
    private val _musicState = MutableSharedFlow<MusicStateDomain>()
    /**
     * None of these flows sets replay or a buffer, so a value emitted while nothing collects is
     * dropped, and while collectors exist each emit waits for all of them.
     */
    val musicState: SharedFlow<MusicStateDomain> get() = _musicState

    private val _connectionState = MutableSharedFlow<Int>()
    /**
     * The values are the engine's Constants.CONNECTION_STATE_* ints, as named in emitStateLog.
     */
    val connectionState: SharedFlow<Int> = _connectionState.asSharedFlow()

    private val _streamMessage = MutableSharedFlow<ByteArray>()
    val streamMessage: SharedFlow<ByteArray> = _streamMessage.asSharedFlow()

    /**
     * The profile is stored first so that a later instance's init block reads it back; the
     * scenario is always game streaming, here and in init.
     */
    fun saveAudioQuality(audioQualityProfile: Int) {
        appSettings.audioQuality = audioQualityProfile
        engine.setAudioProfile(audioQualityProfile, Constants.AUDIO_SCENARIO_GAME_STREAMING)
    }

    init {
        // Builds one JSON object from the pairs:
        // {"che.audio.force.bluetooth.a2dp":0,"rtc.sync_user_account_callback":true}. Values are
        // written unquoted, so only numbers and booleans fit.
        engine.setParameters(
            listOf(
                "che.audio.force.bluetooth.a2dp" to 0,
                "rtc.sync_user_account_callback" to true
            ).joinToString(
                prefix = "{",
                postfix = "}",
                separator = ",",
            ) { "\"${it.first}\":${it.second}" }
        )

        // The flag is read once here. If it turns on later, volume reports stay off for this
        // engine; if it turns off later, onAudioVolumeIndication drops them.
        val enableSpeakerBubbleTalkingIndicator =
            featureFlags.isEnabled(FeatureFlag.ENABLE_SPEAKER_BUBBLE_TALKING_INDICATOR)

        if (enableSpeakerBubbleTalkingIndicator) {
            // The interval in milliseconds comes from remote config as a Long and is narrowed to
            // Int, so a value outside the Int range would wrap.
            val volumeEvaluationInterval = agoraConfig.remoteConfig.getValue(
                AgoraFlags.AGORA_AUDIO_INTERVAL_MS.value
            ).asLong().toInt()

            engine.enableAudioVolumeIndication(
                volumeEvaluationInterval,
                3,
                false
            )
        }

        engine.apply {
            setAudioProfile(appSettings.audioQuality, Constants.AUDIO_SCENARIO_GAME_STREAMING)
            setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            muteLocalAudioStream(true)
            setDefaultAudioRoutetoSpeakerphone(true)
        }
    }

    // Overrides
    override fun onRequestToken() {
        super.onRequestToken()
        logger.log("AGORA: onRequestToken()")
        // Each listener is told it is disconnected when the engine asks for a new token.
        listeners.values.forEach {
            it.onDisconnected()
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        listeners.values.forEach {
            it.onUserJoined(uid.toString())
        }
    }

    override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
        listeners.values.forEach {
            // The first matching branch wins. For example, reason REMOTE_MUTED with state DECODING
            // counts as muted. A state and reason that match neither branch, such as STARTING with
            // some other reason, call no listener.
            when {
                reason == Constants.REMOTE_AUDIO_REASON_REMOTE_MUTED || state == Constants.REMOTE_AUDIO_STATE_STOPPED ->
                    it.onRemoteAudioStateChanged(uid, true)
                reason == Constants.REMOTE_AUDIO_REASON_REMOTE_UNMUTED || state == Constants.REMOTE_AUDIO_STATE_DECODING ->
                    it.onRemoteAudioStateChanged(uid, false)
            }
        }
    }

    override fun onAudioVolumeIndication(
        speakers: Array<out AudioVolumeInfo>?,
        totalVolume: Int
    ) {
        // The flag is checked again on every report. When it is off, neither super nor the
        // listeners run.
        if (featureFlags.isEnabled(FeatureFlag.ENABLE_SPEAKER_BUBBLE_TALKING_INDICATOR)) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            listeners.values.forEach {
                it.onAudioVolumeIndication(speakers, totalVolume)
            }
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)

        listeners.values.forEach {
            it.onJoinChannelSuccess(
                channel ?: "channelID was null",
                uid.toString()
            )
        }
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        super.onConnectionStateChanged(state, reason)

        emitStateLog(state)
        // Each state change is emitted in its own coroutine, so the engine's callback thread does
        // not wait on collectors.
        CoroutineScope(Dispatchers.IO).launch {
            _connectionState.emit(state)
        }
    }

    override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {
        super.onStreamMessage(uid, streamId, data)
        // Null data ends the callback, and nothing is emitted.
        data ?: return
        // The raw bytes go out before decoding is tried, so streamMessage collectors see every
        // message, whether or not it is a music state.
        CoroutineScope(Dispatchers.IO).launch {
            _streamMessage.emit(data)
        }

        val decodedMessage = try {
            // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
            val jsonString = String(data)
            moshi.adapter(MusicStateDomain::class.java)
                .fromJson(jsonString)
        } catch (e: Exception) {
            null
        }

        decodedMessage?.let {
            logger.log("__TEST: Music State event: $decodedMessage")
            scope.launch { _musicState.emit(it) }
        }
    }

    override fun onTokenPrivilegeWillExpire(token: String?) {
        super.onTokenPrivilegeWillExpire(token)
        logger.log("AGORA: onTokenPrivilegeWillExpire()")
        listeners.values.forEach {
            it.onUserOffline(token)
        }
    }

    private fun emitStateLog(state: Int) {
        // This only logs. Any value outside the five known states is logged as UNDETERMINED.
        val stateString = when (state) {
            Constants.CONNECTION_STATE_DISCONNECTED -> "CONNECTION_STATE_DISCONNECTED"
            Constants.CONNECTION_STATE_CONNECTING -> "CONNECTION_STATE_CONNECTING"
            Constants.CONNECTION_STATE_CONNECTED -> "CONNECTION_STATE_CONNECTED"
            Constants.CONNECTION_STATE_RECONNECTING -> "CONNECTION_STATE_RECONNECTING"
            Constants.CONNECTION_STATE_FAILED -> "CONNECTION_STATE_FAILED"
            else -> "UNDETERMINED"
        }
        logger.log("AGORA: onConnectionStateChanged() state: $stateString")
    }
}
