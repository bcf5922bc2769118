/*
 * Supplies the Context kept in a ContextHolder for dependency provision, failing fast with a
 * NullPointerException when the holder's context is null rather than returning null.
 */
package app.context;

import android.content.Context;

import java.util.Objects;

import app.di.ProvisionFactory;

/**
 * Provides the context stored in a {@link ContextHolder}.
 */
public final class ContextProvidesFactory implements ProvisionFactory {
  public static Context provideContext(ContextHolder contextSupplier) {
    Context context = contextSupplier.context;
    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
