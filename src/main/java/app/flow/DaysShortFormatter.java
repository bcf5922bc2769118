/*
 * Formats a count as a compact day label through longValue, so 5 gives "5d"; INSTANCE is a shared
 * stateless singleton.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DaysShortFormatter extends Lambda implements Function1 {

  public static final DaysShortFormatter INSTANCE = new DaysShortFormatter();

  public DaysShortFormatter() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return ((Number) obj).longValue() + "d";
  }

}
