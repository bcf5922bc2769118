/*
 * Formats a count as days ago through longValue, which truncates, so 3 gives "3d ago" and 2.9
 * gives "2d ago".
 */
package app.flow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DaysAgoFormatter extends Lambda implements Function1 {

  public static final DaysAgoFormatter INSTANCE = new DaysAgoFormatter();

  public DaysAgoFormatter() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    return ((Number) obj).longValue() + "d ago";
  }

}
