package app.context;

import android.content.Context;

/**
 * Holds the context handed out by {@link ContextProvidesFactory}.
 */
public final class ContextHolder {
  /**
   * May hold null; provideContext rejects null only when the context is read, not when the holder
   * is built.
   */
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
