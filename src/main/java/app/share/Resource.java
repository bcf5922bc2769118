/*
 * Models a loaded value as one of three cases: the shared Loading object, a Failure holding a
 * Throwable, or a Success holding data. Failure and Success compare and hash by their single
 * field. getData reads the payload without making the caller check which case it has.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public abstract sealed class Resource<T> {

    public static final class Loading extends Resource {
        /**
         * Single shared instance, so identity or instanceof checks both work.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Failure<T> extends Resource<T> {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        public String toString() {
            return android.support.v4.media.b_2.a("Error(exception=").append(this.exception).append(')').toString();
        }

        public int hashCode() {
            Throwable th = this.exception;
            // A null exception hashes to 0, which fits equals treating two null exceptions as
            // equal.
            if (th == null) {
                return 0;
            }
            return th.hashCode();
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Resource.Failure)) {
                    return false;
                }
                // Intrinsics.areEqual is null-safe and falls back to the exception's equals.
                // Throwable does not override equals, so distinct exception objects count as
                // different unless a subclass overrides it.
                if (!Intrinsics.areEqual(this.exception, ((Resource.Failure) other).exception)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class Success<T> extends Resource<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }

        public String toString() {
            return StringBuilders.appendAndToString(android.support.v4.media.b_2.a("Loaded(data="), this.data, ')');
        }

        public int hashCode() {
            T t = this.data;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof Resource.Success)) {
                    return false;
                }
                // Equality uses the data's own equals, and two null data values are equal.
                if (!Intrinsics.areEqual(this.data, ((Resource.Success) other).data)) {
                    return false;
                }
            }
            return true;
        }
    }

    public final T getData() {
        // Returns data only for Success. Loading, Failure and a Success holding null all give
        // null, so a null result alone does not tell the cases apart.
        T noData = null;
        Success success;
        if (this instanceof Success) {
            success = (Success) this;
        } else {
            success = null;
        }
        return success != null ? (T) success.data : noData;
    }
}
