package privivio;

import core.Unit;

import functions.Function1;

import functionsupport.Lambda;

import imageloading.ImageRequest;
import imageloading.ImageRequestBuilder;

import intrinsics.Intrinsics;

/**
 * Holds no state, so one shared instance is reused. It only calls load() on the builder it
 * receives and sets nothing else.
 */
public final class ImageRequestConfigurator extends Lambda implements Function1<ImageRequestBuilder, Unit> {
    public static final ImageRequestConfigurator INSTANCE = new ImageRequestConfigurator();

    public ImageRequestConfigurator() {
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
