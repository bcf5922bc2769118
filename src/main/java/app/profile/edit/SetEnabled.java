/*
 * Update function for ProfileEditState. It returns copy of the receiver with the captured boolean
 * in the second argument slot and mask 125.
 */
package app.profile.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetEnabled extends Lambda<ProfileEditState> implements Function1<ProfileEditState, ProfileEditState> {
  /**
   * Fixed at construction; read on every invoke.
   */
  public final boolean value;

  @Override
  public ProfileEditState invoke(ProfileEditState it) {
    ProfileEditState $this$updateInternalData = (ProfileEditState) it;
    // A null receiver fails here.
    Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");
    return ProfileEditState.copy(
        $this$updateInternalData,
        null,
        value,
        null,
        null,
        null,
        null,
        125);
  }

  public SetEnabled(boolean value) {
    super(1);
    this.value = value;
  }
}
