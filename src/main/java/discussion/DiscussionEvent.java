/*
 * Event sent for the gif preview: HiddenEvent is a single shared instance with no data, and
 * ShownEvent carries a non-null gif. Two ShownEvents are equal when their gifs are equal.
 */
package discussion;

import io.lordarel.disco.data.models.domain.GifDomain;

import kotlin.jvm.internal.Intrinsics;

public abstract class DiscussionEvent {

    public static final class HiddenEvent extends DiscussionEvent {

        public static final HiddenEvent INSTANCE = new HiddenEvent();
    }

    public static final class ShownEvent extends DiscussionEvent {

        public final GifDomain gif;

        public ShownEvent(GifDomain gif) {
            // A null gif fails here, so equals and hashCode can use the gif without null checks.
            Intrinsics.checkNotNullParameter(gif, "gif");
            this.gif = gif;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality depends only on the gif, so two events built from equal gifs are
            // interchangeable.
            return (other instanceof ShownEvent) && Intrinsics.areEqual(this.gif, ((ShownEvent) other).gif);
        }

        public final int hashCode() {
            // Hashes the gif alone, which matches equals.
            return this.gif.hashCode();
        }

        public final String toString() {
            StringBuilder builder = android.support.v4.media.b_2.a("Shown(gif=");
            builder.append(this.gif);
            builder.append(')');
            return builder.toString();
        }
    }
}
