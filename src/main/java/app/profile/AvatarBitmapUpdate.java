package app.profile;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarBitmapUpdate extends Lambda implements Function1 {
    public final Bitmap avatar;

    public AvatarBitmapUpdate(Bitmap bitmap) {
        super(1);
        this.avatar = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileSetupState state = (ProfileSetupState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$updateInternalData");
        // Mask 111 is 127 minus 16, so only the field at bit 16 is replaced. The false and null
        // arguments for the other fields are ignored.
        return ProfileSetupState.copy$default(state, null, false, null, this.avatar, null, null, 111);
    }
}
