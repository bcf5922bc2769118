/*
 * Queue screen state with two forms: the Empty2 singleton, and Populated, which carries a duration
 * string, the queue items and a dragging flag and is compared by value.
 */
package app.sylabex;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class SylaBexState {

    /**
     * No fields; use INSTANCE, since the class keeps identity equality.
     */
    public static final class Empty2 extends SylaBexState {
        public static final Empty2 INSTANCE = new Empty2();
    }

    public static final class Populated extends SylaBexState {
        public final String queueDuration;
        public final List<SylaBexItem> queueItems;
        public final boolean isDragging;

        /**
         * Nothing is null-checked; a null duration makes hashCode throw, while equals still works
         * through areEqual.
         */
        public Populated(String str, List<? extends SylaBexItem> list, boolean isDragging) {
            this.queueDuration = str;
            // The list is kept as passed, so changes made to it through another reference show in
            // this state.
            this.queueItems = (List<SylaBexItem>) list;
            this.isDragging = isDragging;
        }

        @Override
        public int hashCode() {
            return k1.a_2.a(this.queueItems, this.queueDuration.hashCode() * 31, 31) + (this.isDragging ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = android.support.v4.media.b_2.a("Populated(queueDuration=");
            sb.append(this.queueDuration);
            sb.append(", queueItems=");
            sb.append(this.queueItems);
            sb.append(", isDragging=");
            return t.q.b(sb, this.isDragging, ')');
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Populated)) {
                return false;
            }

            Populated that = (Populated) o;

            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.queueDuration, that.queueDuration)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.queueItems, that.queueItems)) {
                return false;
            }
            return this.isDragging == that.isDragging;
        }
    }
}
