/*
 * A shared no-argument callback that does nothing and returns Unit. Use it where a callback is
 * required but no action is wanted.
 */
package app.room.stage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
