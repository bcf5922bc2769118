/*
 * Formats a count as a compact minute label through longValue, so 30 gives "30m" and 30.6 gives
 * "30m"; INSTANCE is shared.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MinutesShortFormatter extends Lambda implements Function1 {

  public static final MinutesShortFormatter INSTANCE = new MinutesShortFormatter();

  public MinutesShortFormatter() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return ((Number) obj).longValue() + "m";
  }

}
