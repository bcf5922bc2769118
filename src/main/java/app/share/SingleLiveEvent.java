package app.share;

import androidx.lifecycle.x_2;
import androidx.lifecycle.y_2;
import androidx.lifecycle.r_2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every observer registered through e is wrapped in SingleEventObserver, so each new value is
 * handed on once.
 */
public final class SingleLiveEvent<T> extends x_2<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void e(r_2 owner, y_2<? super T> observer) {
        boolean hasActiveObservers;
        if (super.c > 0) {
            hasActiveObservers = true;
        } else {
            hasActiveObservers = false;
        }

        if (hasActiveObservers) {
            // The logger property is accessed here without ever being initialized, so this throws.
            Intrinsics.throwUninitializedPropertyAccessException("logger");
        }

        super.e(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void j(T value) {
        // Raised before the value is passed on, so any delivery it triggers finds the flag set.
        this.pending.set(true);
        super.j(value);
    }

}
