/*
 * Immutable value for the recording part of the room form: whether recording is on, whether the
 * user may change it, the email text typed so far, and whether an invalid-email message is shown.
 * RoomFormContent holds one, and it compares and hashes by all four values.
 */
package app.coroutines.createroom;

import kotlin.jvm.internal.Intrinsics;

public final class RecordingSectionState {
  public final boolean isRecordingToggledOn;
  public final boolean isRecordingToggleable;
  /**
   * May be null; areEqual in equals and the null branch in hashCode both allow it.
   */
  public final String recordingEmailInput;
  public final boolean showInvalidEmailMessage;

  public RecordingSectionState(
      boolean isRecordingToggledOn,
      boolean isRecordingToggleable,
      String recordingEmailInput,
      boolean showInvalidEmailMessage) {
    this.isRecordingToggledOn = isRecordingToggledOn;
    this.isRecordingToggleable = isRecordingToggleable;
    this.recordingEmailInput = recordingEmailInput;
    this.showInvalidEmailMessage = showInvalidEmailMessage;
  }

  @Override
  public String toString() {
    return "RecordingSectionState(isRecordingToggledOn="
        + isRecordingToggledOn
        + ", isRecordingToggleable="
        + isRecordingToggleable
        + ", recordingEmailInput="
        + recordingEmailInput
        + ", showInvalidEmailMessage="
        + showInvalidEmailMessage
        + ')';
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RecordingSectionState)) {
      return false;
    }

    RecordingSectionState that = (RecordingSectionState) other;
    if (this.isRecordingToggledOn != that.isRecordingToggledOn) {
      return false;
    }
    if (this.isRecordingToggleable != that.isRecordingToggleable) {
      return false;
    }
    // Two null email inputs compare equal here.
    if (!Intrinsics.areEqual(this.recordingEmailInput, that.recordingEmailInput)) {
      return false;
    }
    if (this.showInvalidEmailMessage != that.showInvalidEmailMessage) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Booleans become 1 or 0 and combine with multiplier 31 in field order. For toggledOn=false,
    // toggleable=true, email=null and invalid=true, the running result goes 0, 1, 31, then 962.
    int result = isRecordingToggledOn ? 1 : 0;
    result = result * 31 + (isRecordingToggleable ? 1 : 0);
    result = result * 31 + (recordingEmailInput == null ? 0 : recordingEmailInput.hashCode());
    result = result * 31 + (showInvalidEmailMessage ? 1 : 0);
    return result;
  }
}
