/*
 * Callback contract for voice-call engine events: channel join success, remote users joining or
 * going offline, remote audio mute changes, speaker volume levels, and disconnection.
 */
package app.call.events;

import io.agora.rtc.IRtcEngineEventHandler;

public interface AgoraEventListener {

    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    public void onDisconnected();

    public void onJoinChannelSuccess(String channel, String uid);

    /**
     * This callback takes the user id as an int, while the other user callbacks take it as a
     * String.
     */
    public void onRemoteAudioStateChanged(int uid, boolean muted);

    public void onUserJoined(String uid);

    public void onUserOffline(String uid);
}
