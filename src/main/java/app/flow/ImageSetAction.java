/*
 * Wraps a caller's ImageOptions block so that each invoke first applies defaults to the options
 * and then runs the caller's block on the same object.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import image.BaseImageOptions;
import image.ImageOptions;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageSetAction extends Lambda implements Function1 {

  public final Function1<ImageOptions, Unit> configure;

  public ImageSetAction(Function1<? super ImageOptions, Unit> function1) {
    super(1);
    this.configure = (Function1<ImageOptions, Unit>) function1;
  }

  @Override
  public final Object invoke(Object obj) {
    BaseImageOptions requestBuilder = (ImageOptions) obj;
    Intrinsics.checkNotNullParameter(requestBuilder, "$this$setImageFromUrl");
    // Order matters: the defaults go on first, and the caller's configure block then works on top
    // of them.
    requestBuilder.applyDefaults();
    ((Function1) this.configure).invoke(requestBuilder);
    return Unit.INSTANCE;
  }
}
