/*
 * Formats a count as minutes ago through longValue, so 15 gives "15m ago" and 0.9 gives "0m ago";
 * INSTANCE is shared.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MinutesAgoFormatter extends Lambda implements Function1 {

  public static final MinutesAgoFormatter INSTANCE = new MinutesAgoFormatter();

  public MinutesAgoFormatter() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return ((Number) obj).longValue() + "m ago";
  }

}
