/*
 * Immutable snapshot of a mute flag plus left and right levels. EMPTY is unmuted, with both levels
 * at zero.
 */
package app.room.flows;

public final class RoomAudioLevels {
    public static final RoomAudioLevels EMPTY = new RoomAudioLevels(false, 0.0f, 0.0f);
    public final boolean isMuted;
    public final float leftLevel;
    public final float rightLevel;

    public RoomAudioLevels(boolean isMuted, float leftLevel, float rightLevel) {
        this.isMuted = isMuted;
        this.leftLevel = leftLevel;
        this.rightLevel = rightLevel;
    }
}
