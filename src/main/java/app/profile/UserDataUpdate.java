package app.profile;

import app.share.Resource;
import io.lordarel.disco.data.models.domain.UserDomain;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserDataUpdate extends Lambda implements Function1 {

    public final UserDomain domain;

    public UserDataUpdate(UserDomain userDomain) {
        super(1);
        this.domain = userDomain;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileSetupState state = (ProfileSetupState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$updateInternalData");
        // Mask 126 sets every bit but the lowest. Only the first field takes the new Success, and
        // all others are copied from state.
        return ProfileSetupState.copy$default(state, new Resource.Success<>(this.domain), false, null, null, null, null, 126);
    }
}
