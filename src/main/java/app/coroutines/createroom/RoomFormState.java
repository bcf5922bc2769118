package app.coroutines.createroom;

import app.form.validation.FieldState;
import kotlin.jvm.internal.Intrinsics;
import ui.base.UiModel;

/**
 * Form UI model, either loaded content or the idle placeholder.
 */
public abstract class RoomFormState implements UiModel {
  /**
   * Only titleFieldState, subtitleFieldState and roomType are null-checked. Every other reference
   * field, including the section states, may be null, and readers must handle that. There is no
   * equals override, so instances compare by identity.
   */
  public static final class RoomFormContent extends RoomFormState {
    public final FieldState titleFieldState;
    public final FieldState subtitleFieldState;
    public final String description;
    public final boolean isPublic;
    public final RecordingSectionState recordingState;
    public final MusicStreamingSectionState musicStreamingState;
    public final PrimaryActionButtonState primaryActionState;
    public final boolean isSaveEnabled;
    public final String orbitName;
    public final boolean isLoading;
    public final boolean isEditable;
    public final RoomType2 roomType;

    public RoomFormContent(
        FieldState titleFieldState,
        FieldState subtitleFieldState,
        String description,
        boolean isPublic,
        RecordingSectionState recordingState,
        MusicStreamingSectionState musicStreamingState,
        PrimaryActionButtonState primaryActionState,
        boolean isSaveEnabled,
        String orbitName,
        boolean isLoading,
        boolean isEditable,
        RoomType2 roomType) {
      super();
      Intrinsics.checkNotNullParameter(titleFieldState, "titleFieldState");
      Intrinsics.checkNotNullParameter(subtitleFieldState, "subtitleFieldState");
      Intrinsics.checkNotNullParameter(roomType, "roomType");
      this.titleFieldState = titleFieldState;
      this.subtitleFieldState = subtitleFieldState;
      this.description = description;
      this.isPublic = isPublic;
      this.recordingState = recordingState;
      this.musicStreamingState = musicStreamingState;
      this.primaryActionState = primaryActionState;
      this.isSaveEnabled = isSaveEnabled;
      this.orbitName = orbitName;
      this.isLoading = isLoading;
      this.isEditable = isEditable;
      this.roomType = roomType;
    }
  }

  /**
   * Single shared INSTANCE, so identity and instanceof checks both work.
   */
  public static final class RoomFormIdle extends RoomFormState {
    public static final RoomFormIdle INSTANCE = new RoomFormIdle();
  }
}
