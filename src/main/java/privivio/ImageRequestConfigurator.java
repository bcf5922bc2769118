/*
 * Stateless image-request setup passed as a one-argument lambda: the shared INSTANCE takes the
 * request builder, rejects null and calls load() on it, then returns Unit.
 */
package privivio;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import imageloading.ImageRequest;
import imageloading.ImageRequestBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestConfigurator extends Lambda<Unit> implements Function1<ImageRequestBuilder, Unit> {
    public static final ImageRequestConfigurator INSTANCE = new ImageRequestConfigurator();

    public ImageRequestConfigurator() {
        // Arity 1 matches invoke's single builder argument.
        super(1);
    }

    @Override
    public final Unit invoke(ImageRequestBuilder imageRequest) {
        ImageRequest builder = imageRequest;
        Intrinsics.checkNotNullParameter(builder, "$this$setImageFromUrl");
        builder.load();
        return Unit.INSTANCE;
    }
}
