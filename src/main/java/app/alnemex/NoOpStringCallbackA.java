/*
 * Shared one-argument Kotlin function object that accepts a non-null String and does nothing else,
 * always returning Unit.
 */
package app.alnemex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringCallbackA extends Lambda implements Function1 {
    public static final NoOpStringCallbackA INSTANCE = new NoOpStringCallbackA();
    /**
     * This untyped entry point casts to String, so a non-String argument throws ClassCastException
     * and null fails the non-null check.
     */
    public Object invoke(Object value) {
        this.invoke((String)value);
        return Unit.INSTANCE;
    }

    public final void invoke(String value) {
        Intrinsics.checkNotNullParameter(value, "it");
    }

    public NoOpStringCallbackA() {
        super(1);
    }
}
