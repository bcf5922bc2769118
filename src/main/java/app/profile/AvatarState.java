/*
 * Two-case value type for a profile picture: Bitmap2 wraps an in-memory Bitmap, and Url holds a
 * path string. Each case compares and hashes on its single field, and both constructors reject
 * null.
 */
package app.profile;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public abstract class AvatarState {

    /**
     * toString prints this case as Bitmap(...), not Bitmap2(...).
     */
    public static final class Bitmap2 extends AvatarState {

        public final Bitmap bitmap;

        public Bitmap2(Bitmap bitmap) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            this.bitmap = bitmap;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Bitmap2) && Intrinsics.areEqual(this.bitmap, ((Bitmap2) other).bitmap);
        }

        public int hashCode() {
            return this.bitmap.hashCode();
        }

        public String toString() {
            return "Bitmap(bitmap=" + this.bitmap + ')';
        }
    }

    public static final class Url extends AvatarState {

        /**
         * A Url never equals a Bitmap2, even for the same picture, because equals checks the case
         * before the field.
         */
        public final String path;

        public Url(String path) {
            Intrinsics.checkNotNullParameter(path, "path");
            this.path = path;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Url) && Intrinsics.areEqual(this.path, ((Url) other).path);
        }

        public int hashCode() {
            // Hash comes from the path string alone, so two Url values with the same path share a
            // hash and are equal.
            return this.path.hashCode();
        }

        public String toString() {
            return androidx.activity.result.d_2.a(new StringBuilder("Url(path="), this.path, ')');
        }
    }
}
