/*
 * Holds one option row as a value: the option, an image resource id and a title, with equality and
 * hashing over all three fields. The constructor takes the image id before the title, which
 * differs from the field order.
 */
package dialog.options;

import androidx.appcompat.widget.z_2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOptionsViewItem<OptionType> {
    public final OptionType option;
    public final String imageTitle;
    public final int imageSource;

    public DialogOptionsViewItem(OptionType optiontype, int imageSource, String title) {
        this.option = optiontype;
        this.imageSource = imageSource;
        this.imageTitle = title;
    }

    public int hashCode() {
        OptionType option2 = this.option;
        // The option's hash, or 0 for a null option, times 31 goes to z_2.a with imageSource, and
        // the title's hash is added to the result; the title is dereferenced directly, so hashing
        // needs a non-null title.
        return this.imageTitle.hashCode() + z_2.a(this.imageSource, (option2 == null ? 0 : option2.hashCode()) * 31, 31);
    }

    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("DialogOptionsViewItem(option=");
        builder.append(this.option);
        builder.append(", imageSource=");
        builder.append(this.imageSource);
        builder.append(", imageTitle=");
        return androidx.activity.result.d_2.a(builder, this.imageTitle, ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check uses the raw type, so rows with equal fields match whatever their type
        // argument.
        if (!(obj instanceof DialogOptionsViewItem)) {
            return false;
        }
        DialogOptionsViewItem dialogOptionsViewItem = (DialogOptionsViewItem) obj;
        // Option and title go through null-tolerant equality, and the image id is compared as an
        // int.
        return Intrinsics.areEqual(this.option, dialogOptionsViewItem.option) && this.imageSource == dialogOptionsViewItem.imageSource && Intrinsics.areEqual(this.imageTitle, dialogOptionsViewItem.imageTitle);
    }
}
