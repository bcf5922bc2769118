/*
 * Stateless option callback, shared through INSTANCE, for a Glide image request. It calls
 * centerCrop on the given request builder, ignores the builder that call returns, and returns
 * Unit.
 */
package app.upcoming.rooms;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SetImageFromUrlConfigurer extends Lambda implements Function1 {
    public static final SetImageFromUrlConfigurer INSTANCE = new SetImageFromUrlConfigurer();

    public SetImageFromUrlConfigurer() {
        // Arity 1: the only argument is the request builder.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Anything other than a Glide RequestBuilder throws ClassCastException.
        RequestBuilder<?> imageOptions = (RequestBuilder<?>) obj;
        Intrinsics.checkNotNullParameter(imageOptions, "$this$setImageFromUrl");
        imageOptions.centerCrop();
        return Unit.INSTANCE;
    }
}
