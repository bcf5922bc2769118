/*
 * Formats a count as hours ago through longValue, so 4 gives "4h ago" and 1.5 gives "1h ago";
 * INSTANCE is shared.
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HoursAgoFormatter extends Lambda implements Function1 {

  public static final HoursAgoFormatter INSTANCE = new HoursAgoFormatter();

  public HoursAgoFormatter() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return ((Number) obj).longValue() + "h ago";
  }

}
