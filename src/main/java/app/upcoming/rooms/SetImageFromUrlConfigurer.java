package app.upcoming.rooms;

import kotlin.jvm.functions.Function1;

import imaging.ImageOptions;
import imaging.ImageRequestOptions;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Single shared instance holding no state; it only calls configure on the given options.
 */
public final class SetImageFromUrlConfigurer extends Lambda implements Function1 {
    public static final SetImageFromUrlConfigurer INSTANCE = new SetImageFromUrlConfigurer();

    public SetImageFromUrlConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything other than ImageRequestOptions throws ClassCastException.
        ImageOptions imageOptions = (ImageRequestOptions) obj;
        Intrinsics.checkNotNullParameter(imageOptions, "$this$setImageFromUrl");
        imageOptions.configure();
        return Unit.INSTANCE;
    }
}
