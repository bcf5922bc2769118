/*
 * Source of the profile picture: either an in-memory Bitmap or a path string. Each variant
 * compares and hashes by its single held value, so two sources are equal only when they are the
 * same variant with equal contents.
 */
package app.profile.edit;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileImageSource {

  public static final class ProfileImageBitmap extends ProfileImageSource {
    public final Bitmap bitmap;

    public ProfileImageBitmap(Bitmap bitmap) {
      super();
      // A null bitmap is rejected here, so hashCode can use the bitmap's hash directly.
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      this.bitmap = bitmap;
    }

    @Override
    public String toString() {
      return "Bitmap(bitmap=" + this.bitmap + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // An Url instance or null is never equal to a Bitmap instance.
      if (!(other instanceof ProfileImageSource.ProfileImageBitmap)) {
        return false;
      }

      final ProfileImageSource.ProfileImageBitmap that = (ProfileImageSource.ProfileImageBitmap) other;
      if (!Intrinsics.areEqual(this.bitmap, that.bitmap)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      // The hash is the bitmap's own hash, so two sources that are equal by equals hash alike.
      int result = this.bitmap.hashCode();
      return result;
    }
  }

  public static final class ProfileImageUrl extends ProfileImageSource {
    public final String path;

    /**
     * No null check here; equals compares paths with areEqual, where two nulls count as equal.
     */
    public ProfileImageUrl(String path) {
      this.path = path;
    }

    @Override
    public String toString() {
      return "Url(path=" + this.path + ')';
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // A Bitmap instance or null is never equal to an Url instance.
      if (!(other instanceof ProfileImageSource.ProfileImageUrl)) {
        return false;
      }

      final ProfileImageSource.ProfileImageUrl that = (ProfileImageSource.ProfileImageUrl) other;
      if (!Intrinsics.areEqual(this.path, that.path)) {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = this.path.hashCode();
      return result;
    }
  }
}
