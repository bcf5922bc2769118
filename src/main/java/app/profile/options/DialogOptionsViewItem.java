/*
 * Immutable list item that pairs an option of any type with an image resource id and a title. It
 * has value-based equals and hashCode over all three fields, plus a readable toString.
 */
package app.profile.options;

import androidx.appcompat.widget.z_2;

import kotlin.jvm.internal.Intrinsics;

public final class DialogOptionsViewItem<OptionType> {
  public final OptionType option;
  public final int imageSource;
  public final String imageTitle;

  public DialogOptionsViewItem(OptionType option, int imageSource, String imageTitle) {
    this.option = option;
    this.imageSource = imageSource;
    this.imageTitle = imageTitle;
  }

  @Override
  public final int hashCode() {
    OptionType option = this.option;
    // A null option hashes as 0, and equals compares options with a null-tolerant check, so two
    // items with null options can be equal.
    int result = (option == null ? 0 : option.hashCode()) * 31;
    int combined = z_2.a(imageSource, result, 31);
    // imageTitle is dereferenced directly, so a null title would throw here, while equals
    // tolerates it.
    return imageTitle.hashCode() + combined;
  }

  @Override
  public final String toString() {
    return androidx.activity.result.d_2.a(android.support.v4.media.b_2.a("DialogOptionsViewItem(option=").append(option)
        .append(", imageSource=").append(imageSource).append(", imageTitle="), imageTitle, ')');
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DialogOptionsViewItem)) {
      return false;
    }
    DialogOptionsViewItem other = (DialogOptionsViewItem) o;
    if (!Intrinsics.areEqual(option, other.option)) {
      return false;
    }
    if (imageSource != other.imageSource) {
      return false;
    }
    if (!Intrinsics.areEqual(imageTitle, other.imageTitle)) {
      return false;
    }
    return true;
  }
}
