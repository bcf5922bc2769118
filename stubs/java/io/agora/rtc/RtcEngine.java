// Stand-in for Agora RTC SDK 3.x io.agora.rtc.RtcEngine (not served by Maven Central). No audio and no network:
// engines in this process that join the same channel name see each other. Callbacks reach the handler given in
// RtcEngineConfig on the main thread, after the call that caused them returns, as a joined engine's would:
// onJoinChannelSuccess after a join, onLeaveChannel after leaveChannel, onUserJoined/onUserOffline for the others,
// mute changes as onRemoteAudioStateChanged to the others, and sendStreamMessage as onStreamMessage to the others.
// Audio mixing keeps only the position a playing track would have.
package io.agora.rtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtcEngine {
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static RtcEngine instance;

    /**
     * Callbacks go to the main looper here, whereas the SDK calls the event handler on a thread of
     * its own rather than the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localAudioMuted;
    private int nextStreamId = 1;
    private long joinedAt;

    protected RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (instance == null) {
            instance = new RtcEngine(config);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    private void post(Runnable callback) {
        main.post(callback);
    }

    private List<RtcEngine> others() {
        List<RtcEngine> list = new ArrayList<>();
        synchronized (channels) {
            List<RtcEngine> members = channel == null ? null : channels.get(channel);
            if (members != null) {
                for (RtcEngine engine : members) {
                    if (engine != this) list.add(engine);
                }
            }
        }
        return list;
    }

    /**
     * The SDK registers the account and its server assigns the uid; here the uid is the account
     * parsed as an int, else its hash with the sign bit cleared.
     */
    public int joinChannelWithUserAccount(String token, String channelId, final String userAccount) {
        int id;
        try {
            id = Integer.parseInt(userAccount);
        } catch (NumberFormatException e) {
            id = userAccount.hashCode() & 0x7fffffff;
        }
        return join(channelId, id, userAccount);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        int id = optionalUid != 0 ? optionalUid : (int) (System.nanoTime() & 0x7fffffff);
        return join(channelName, id, null);
    }

    private int join(final String channelId, final int id, final String userAccount) {
        if (channel != null) return -17;
        channel = channelId;
        uid = id;
        joinedAt = System.currentTimeMillis();
        synchronized (channels) {
            List<RtcEngine> members = channels.get(channelId);
            if (members == null) channels.put(channelId, members = new ArrayList<>());
            members.add(this);
        }
        final List<RtcEngine> present = others();
        post(() -> {
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING);
            if (userAccount != null) handler.onLocalUserRegistered(id, userAccount);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
            handler.onJoinChannelSuccess(channelId, id, 0);
            for (RtcEngine other : present) {
                handler.onUserJoined(other.uid, 0);
            }
        });
        // Peers are announced whatever their role, whereas in a live-broadcasting channel the SDK
        // reports only hosts.
        for (final RtcEngine other : present) {
            other.post(() -> other.handler.onUserJoined(id, 0));
        }
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        final List<RtcEngine> present = others();
        synchronized (channels) {
            List<RtcEngine> members = channels.get(channel);
            members.remove(this);
            if (members.isEmpty()) channels.remove(channel);
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        stats.users = present.size() + 1;
        channel = null;
        post(() -> {
            handler.onLeaveChannel(stats);
            handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
        });
        final int id = uid;
        for (final RtcEngine other : present) {
            other.post(() -> other.handler.onUserOffline(id, Constants.USER_OFFLINE_QUIT));
        }
        return 0;
    }

    public int muteLocalAudioStream(final boolean muted) {
        localAudioMuted = muted;
        final int id = uid;
        for (final RtcEngine other : others()) {
            other.post(() -> other.handler.onRemoteAudioStateChanged(id,
                    muted ? Constants.REMOTE_AUDIO_STATE_STOPPED : Constants.REMOTE_AUDIO_STATE_DECODING,
                    muted ? Constants.REMOTE_AUDIO_REASON_REMOTE_MUTED : Constants.REMOTE_AUDIO_REASON_REMOTE_UNMUTED, 0));
        }
        return 0;
    }

    public int setClientRole(final int newRole) {
        final int oldRole = role;
        role = newRole;
        if (channel != null && oldRole != newRole) {
            post(() -> handler.onClientRoleChanged(oldRole, newRole));
        }
        return 0;
    }

    public int createDataStream(boolean reliable, boolean ordered) {
        return nextStreamId++;
    }

    public int sendStreamMessage(final int streamId, final byte[] message) {
        if (channel == null) return -1;
        final int id = uid;
        for (final RtcEngine other : others()) {
            other.post(() -> other.handler.onStreamMessage(id, streamId, message));
        }
        return 0;
    }

    /**
     * The token is ignored and nothing expires, so onRequestToken and onTokenPrivilegeWillExpire
     * never fire here, unlike in the SDK.
     */
    public int renewToken(String token) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    /**
     * Ignored, like the settings below: no onAudioVolumeIndication is ever sent, whereas the SDK
     * reports speaker volumes at this interval.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    // Audio mixing: no audio is played; the position runs with the clock while mixing is on.
    private long mixingPositionMs;
    private long mixingResumedAt = -1;

    public int resumeAudioMixing() {
        if (mixingResumedAt < 0) {
            mixingResumedAt = System.currentTimeMillis();
        }
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixingResumedAt >= 0) {
            mixingPositionMs += System.currentTimeMillis() - mixingResumedAt;
            mixingResumedAt = -1;
        }
        return 0;
    }

    public int stopAudioMixing() {
        mixingResumedAt = -1;
        mixingPositionMs = 0;
        return 0;
    }

    /**
     * Not a track position as in the SDK, only time added up at pauses plus time since the last
     * resume.
     */
    public int getAudioMixingCurrentPosition() {
        long running = mixingResumedAt >= 0 ? System.currentTimeMillis() - mixingResumedAt : 0;
        return (int) (mixingPositionMs + running);
    }
}
