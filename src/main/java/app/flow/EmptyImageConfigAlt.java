/*
 * A second stateless no-op configuration for a Glide RequestBuilder: invoke checks the builder is
 * non-null, changes nothing and returns Unit, and callers share INSTANCE.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyImageConfigAlt extends Lambda implements Function1 {

  public static final EmptyImageConfigAlt INSTANCE = new EmptyImageConfigAlt();

  public EmptyImageConfigAlt() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((RequestBuilder) obj, "$this$null");
    return Unit.INSTANCE;
  }
}
