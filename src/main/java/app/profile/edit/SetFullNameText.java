/*
 * Update function that copies the receiver's usernameField with the captured text in
 * FieldState.copy's fourth slot (mask 31). It then passes the result as the fifth argument of
 * ProfileEditState.copy with mask 95.
 */
package app.profile.edit;

import app.form.validation.FieldState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFullNameText extends Lambda<ProfileEditState> implements Function1<ProfileEditState, ProfileEditState> {
  public final String value;

  @Override
  public ProfileEditState invoke(ProfileEditState it) {
    ProfileEditState $this$updateInternalData = (ProfileEditState) it;
    // Rejects a null receiver before the nested copies run.
    Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");
    // The inner field copy reads the receiver's current usernameField before the outer copy is
    // built.
    return ProfileEditState.copy(
        $this$updateInternalData,
        null,
        false,
        null,
        null,
        FieldState.copy(
            $this$updateInternalData.usernameField,
            null,
            0,
            false,
            value,
            31),
        null,
        95);
  }

  public SetFullNameText(String value) {
    super(1);
    this.value = value;
  }
}
