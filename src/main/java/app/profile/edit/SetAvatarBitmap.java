/*
 * Update function for ProfileEditState. It returns ProfileEditState.copy of the receiver with the
 * captured bitmap in the sixth argument slot and mask 63.
 */
package app.profile.edit;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetAvatarBitmap extends Lambda<ProfileEditState> implements Function1<ProfileEditState, ProfileEditState> {
  /**
   * Not null-checked; it is passed to copy as given.
   */
  public final Bitmap value;

  @Override
  public ProfileEditState invoke(ProfileEditState it) {
    ProfileEditState $this$updateInternalData = (ProfileEditState) it;
    // A null receiver throws here before copying.
    Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");
    return ProfileEditState.copy(
        $this$updateInternalData,
        null,
        false,
        null,
        null,
        null,
        value,
        63);
  }

  public SetAvatarBitmap(Bitmap value) {
    super(1);
    this.value = value;
  }
}
