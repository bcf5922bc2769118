/*
 * Sets up RxJava schedulers once, when a_2 is first initialized: a single-thread scheduler in a, a
 * computation scheduler in b and an I/O scheduler in c. Each comes from a nested holder class
 * whose static field creates it, so a scheduler is made only when its holder is first touched.
 */
package pl;

import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;
import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;
import io.reactivex.rxjava3.internal.schedulers.TrampolineScheduler;

import java.util.Objects;

public final class a_2 {
    public static final SingleScheduler a;
    public static final io.reactivex.rxjava3.internal.schedulers.ComputationScheduler b;
    public static final io.reactivex.rxjava3.internal.schedulers.IoScheduler c;

    static {
        SingleScheduler firstScheduler;
        // Any throwable from the holder's initializer or from the null check goes through
        // ExceptionHelper.wrapOrThrow and then escapes this static block, so a_2 fails to
        // initialize.
        try {
            firstScheduler = d_2.a;
            Objects.requireNonNull(firstScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(error);
        }
        a = firstScheduler;
        io.reactivex.rxjava3.internal.schedulers.ComputationScheduler secondScheduler;
        try {
            secondScheduler = a_3.a;
            Objects.requireNonNull(secondScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(error);
        }
        b = secondScheduler;
        io.reactivex.rxjava3.internal.schedulers.IoScheduler thirdScheduler;
        try {
            thirdScheduler = b_2.a;
            Objects.requireNonNull(thirdScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(error);
        }
        c = thirdScheduler;
        TrampolineScheduler instance = TrampolineScheduler.instance();
        TrampolineScheduler sameInstance = TrampolineScheduler.instance();
        try {
            // Initializes the new-thread holder, which creates its scheduler, and fails
            // initialization the same way if that scheduler is null.
            Objects.requireNonNull(c_2.a, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(error);
        }
    }

    public static final class c_2 {
        public static final NewThreadScheduler a = new NewThreadScheduler();
    }

    public static final class b_2 {
        public static final io.reactivex.rxjava3.internal.schedulers.IoScheduler a = new io.reactivex.rxjava3.internal.schedulers.IoScheduler();
    }

    public static final class a_3 {
        public static final io.reactivex.rxjava3.internal.schedulers.ComputationScheduler a = new io.reactivex.rxjava3.internal.schedulers.ComputationScheduler();
    }

    public static final class d_2 {
        public static final SingleScheduler a = new SingleScheduler();
    }
}
