/*
 * A Kotlin one-argument lambda, shared through INSTANCE, that sets a one-minute minimum fetch
 * interval on a FirebaseRemoteConfigSettings.Builder receiver and returns Unit.
 */
package app.graphql;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigSettingsBlock extends Lambda implements Function1 {
    public static final RemoteConfigSettingsBlock INSTANCE = new RemoteConfigSettingsBlock();

    public RemoteConfigSettingsBlock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other argument type, and the following check
        // throws on null, naming the receiver parameter.
        FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
        builder.setMinimumFetchIntervalInSeconds(60L);
        return Unit.INSTANCE;
    }
}
