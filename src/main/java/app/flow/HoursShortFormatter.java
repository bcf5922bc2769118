/*
 * Formats a count as a compact hour label through longValue, so 7 gives "7h" and 7.8 also gives
 * "7h"; INSTANCE is shared.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HoursShortFormatter extends Lambda implements Function1 {

  public static final HoursShortFormatter INSTANCE = new HoursShortFormatter();

  public HoursShortFormatter() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return ((Number) obj).longValue() + "h";
  }

}
