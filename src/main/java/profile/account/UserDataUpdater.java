/*
 * Update function that ignores the previous InternalData, apart from a null check. It returns a
 * new InternalData whose resource is a Success wrapping the captured user.
 */
package profile.account;

import app.share.Resource;

import kotlin.jvm.functions.Function1;

import io.lordarel.disco.data.models.domain.UserDomain;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class UserDataUpdater extends Lambda implements Function1 {
    public final UserDomain domain;

    @Override
    public final Object invoke(Object obj) {
        InternalData internalData = (InternalData) obj;
        Intrinsics.checkNotNullParameter(internalData, "$this$updateInternalData");
        return new InternalData(new Resource.Success(this.domain));
    }

    public UserDataUpdater(UserDomain userDomain) {
        super(1);
        this.domain = userDomain;
    }
}
