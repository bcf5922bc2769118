package app.time;

/**
 * The clock ExpiringEntryChecker is built with: one shared instance, made on first use, that
 * reads the system time.
 */
public final class ViewBindings {
  public static ViewBindings instance;

  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
