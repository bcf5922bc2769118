/*
 * Update function that wraps the captured UserDomain in Resource.Success and passes it as the
 * first argument of ProfileEditState.copy, with mask 126 selecting which arguments take effect.
 */
package app.profile.edit;

import app.share.Resource;
import io.lordarel.disco.data.models.domain.UserDomain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetCurrentUser extends Lambda<ProfileEditState> implements Function1<ProfileEditState, ProfileEditState> {
  public final UserDomain domain;

  @Override
  public ProfileEditState invoke(ProfileEditState it) {
    ProfileEditState $this$updateInternalData = (ProfileEditState) it;
    // A null receiver throws here.
    Intrinsics.checkNotNullParameter($this$updateInternalData, "$this$updateInternalData");
    // A new Success wrapper is created on every invocation, even when the same user object is
    // applied again.
    return ProfileEditState.copy(
        $this$updateInternalData,
        new Resource.Success(domain),
        false,
        null,
        null,
        null,
        null,
        126);
  }

  public SetCurrentUser(UserDomain domain) {
    super(1);
    this.domain = domain;
  }
}
