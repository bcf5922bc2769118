/*
 * UI model for the edit-profile screen with three shown states: a shared Idle instance, a shared
 * Loading instance, and a Content snapshot. The snapshot holds the image source, the current user,
 * a privacy flag, the save button state and three form field states.
 */
package app.profile.edit;

import app.form.validation.FieldState;
import io.lordarel.disco.data.models.domain.UserDomain;
import ui.base.UiModel;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditProfileState implements UiModel {

  /**
   * No equals is defined here, so two Content snapshots are equal only when they are the same
   * object.
   */
  public static final class EditProfileContent extends EditProfileState {
    public final ProfileImageSource imageSource;
    public final UserDomain currentUser;
    public final boolean isPrivate;
    public final SaveButtonState saveButtonState;
    public final FieldState bioField;
    public final FieldState fullNameField;
    public final FieldState usernameField;

    public EditProfileContent(
        ProfileImageSource imageSource,
        UserDomain currentUser,
        boolean isPrivate,
        SaveButtonState saveButtonState,
        FieldState bioField,
        FieldState fullNameField,
        FieldState usernameField) {
      super();
      // currentUser and the three field states must be non-null and throw before any assignment;
      // imageSource and saveButtonState may be null.
      Intrinsics.checkNotNullParameter(currentUser, "currentUser");
      Intrinsics.checkNotNullParameter(bioField, "bioField");
      Intrinsics.checkNotNullParameter(fullNameField, "fullNameField");
      Intrinsics.checkNotNullParameter(usernameField, "usernameField");
      this.imageSource = imageSource;
      this.currentUser = currentUser;
      this.isPrivate = isPrivate;
      this.saveButtonState = saveButtonState;
      this.bioField = bioField;
      this.fullNameField = fullNameField;
      this.usernameField = usernameField;
    }
  }

  public static final class EditProfileIdle extends EditProfileState {
    /**
     * Stateless, so this one shared instance is used rather than new objects.
     */
    public static final EditProfileState.EditProfileIdle INSTANCE = new EditProfileState.EditProfileIdle();
  }

  public static final class EditProfileLoading extends EditProfileState {
    /**
     * Shared singleton; carries no data.
     */
    public static final EditProfileState.EditProfileLoading INSTANCE = new EditProfileState.EditProfileLoading();
  }
}
