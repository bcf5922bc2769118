/*
 * Immutable value for the music-streaming part of the room form: whether it is shown, whether its
 * toggle is on, whether the toggle can be changed, and an optional label text. RoomFormContent
 * holds one of these, and equality and hashing go by value, so two states built from the same
 * inputs compare equal and hash alike.
 */
package app.coroutines.createroom;

import kotlin.jvm.internal.Intrinsics;

public final class MusicStreamingSectionState {
  public final boolean isMusicStreamingVisible;
  public final boolean isMusicStreamingToggledOn;
  public final boolean isMusicStreamingToggleable;
  /**
   * May be null; equals and hashCode both accept a null text.
   */
  public final String musicStreamingText;

  public MusicStreamingSectionState(
      boolean isMusicStreamingVisible,
      boolean isMusicStreamingToggledOn,
      boolean isMusicStreamingToggleable,
      String musicStreamingText) {
    this.isMusicStreamingVisible = isMusicStreamingVisible;
    this.isMusicStreamingToggledOn = isMusicStreamingToggledOn;
    this.isMusicStreamingToggleable = isMusicStreamingToggleable;
    this.musicStreamingText = musicStreamingText;
  }

  @Override
  public String toString() {
    return "MusicStreamingSectionState(isMusicStreamingVisible="
        + isMusicStreamingVisible
        + ", isMusicStreamingToggledOn="
        + isMusicStreamingToggledOn
        + ", isMusicStreamingToggleable="
        + isMusicStreamingToggleable
        + ", musicStreamingText="
        + musicStreamingText
        + ')';
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Also rejects null, because instanceof is false for null.
    if (!(other instanceof MusicStreamingSectionState)) {
      return false;
    }

    MusicStreamingSectionState that = (MusicStreamingSectionState) other;
    if (this.isMusicStreamingVisible != that.isMusicStreamingVisible) {
      return false;
    }
    if (this.isMusicStreamingToggledOn != that.isMusicStreamingToggledOn) {
      return false;
    }
    if (this.isMusicStreamingToggleable != that.isMusicStreamingToggleable) {
      return false;
    }
    // Intrinsics.areEqual treats two null texts as equal, which matches the 0 that hashCode uses
    // for a null text.
    if (!Intrinsics.areEqual(this.musicStreamingText, that.musicStreamingText)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each boolean counts as 1 or 0, and the fields fold in declaration order with multiplier 31.
    // For visible=true, toggledOn=false, toggleable=true and text=null, the running result goes 1,
    // 31, 962, then 29822.
    int result = isMusicStreamingVisible ? 1 : 0;
    result = result * 31 + (isMusicStreamingToggledOn ? 1 : 0);
    result = result * 31 + (isMusicStreamingToggleable ? 1 : 0);
    result = result * 31 + (musicStreamingText == null ? 0 : musicStreamingText.hashCode());
    return result;
  }
}
