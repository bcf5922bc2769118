package pl;

import il.e_2;
import il.l_2;
import il.m_2;

import java.util.Objects;

public final class a_2 {
    public static final l_2 a;
    public static final il.b_2 b;
    public static final il.d_2 c;

    static {
        // Each value lives in its own nested holder and is created when that holder is first
        // touched. Here that happens during this class's initialization, in the order a, b, c.
        l_2 firstScheduler;
        try {
            firstScheduler = d_2.a;
            // A null fails initialization at once with this message. If any step throws, the first
            // use of a_2 gets ExceptionInInitializerError and later uses get NoClassDefFoundError.
            Objects.requireNonNull(firstScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw kl.d_2.c(error);
        }
        a = firstScheduler;
        il.b_2 secondScheduler;
        try {
            secondScheduler = a_3.a;
            Objects.requireNonNull(secondScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw kl.d_2.c(error);
        }
        b = secondScheduler;
        il.d_2 thirdScheduler;
        try {
            thirdScheduler = b_2.a;
            Objects.requireNonNull(thirdScheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw kl.d_2.c(error);
        }
        c = thirdScheduler;
        m_2 instance = m_2.c;
        m_2 sameInstance = m_2.c;
        try {
            Objects.requireNonNull(c_2.a, "Scheduler Supplier result can't be null");
        } catch (Throwable error) {
            throw kl.d_2.c(error);
        }
    }

    public static final class c_2 {
        public static final e_2 a = new e_2();
    }

    public static final class b_2 {
        public static final il.d_2 a = new il.d_2();
    }

    public static final class a_3 {
        public static final il.b_2 a = new il.b_2();
    }

    public static final class d_2 {
        public static final l_2 a = new l_2();
    }
}
