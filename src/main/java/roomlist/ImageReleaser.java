/*
 * Stateless singleton function that applies default settings to the image options passed as its
 * receiver and returns Unit.
 */
package roomlist;

import image.BaseImageOptions;
import image.ImageRequestOptions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ImageReleaser extends Lambda implements Function1 {
    public static final ImageReleaser INSTANCE = new ImageReleaser();

    public ImageReleaser() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        // Any argument that is not ImageRequestOptions fails this cast.
        BaseImageOptions options = (ImageRequestOptions) p0;
        Intrinsics.checkNotNullParameter(options, "$this$setImageFromUrl");
        options.applyDefaults();
        return Unit.INSTANCE;
    }
}
