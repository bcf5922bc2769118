package app.share;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every observer registered through e is wrapped in SingleEventObserver, so each new value is
 * handed on once.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        boolean hasActiveObservers;
        if (super.hasActiveObservers()) {
            hasActiveObservers = true;
        } else {
            hasActiveObservers = false;
        }

        if (hasActiveObservers) {
            // Only one observer is told of each value, so a further one is logged as a warning.
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new SingleEventObserver(this, observer));
    }

    @Override
    public final void setValue(T value) {
        // Raised before the value is passed on, so any delivery it triggers finds the flag set.
        this.pending.set(true);
        super.setValue(value);
    }


    /** Hands the value to the observer at once. */
    public final void send(T value) {
        setValue(value);
    }

    /** The same as send. */
    public final void emit(T value) {
        setValue(value);
    }

    /** Hands the value to the observer from any thread. */
    public final void post(T value) {
        postValue(value);
    }
}
