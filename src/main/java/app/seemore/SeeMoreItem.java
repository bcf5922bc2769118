/*
 * Value object for the see-more row holding only whether the button is shown; equality and hash
 * depend on that flag alone.
 */
package app.seemore;

import app.text.StringBuilders;

public final class SeeMoreItem {
    public final boolean show;

    public SeeMoreItem(boolean show) {
        this.show = show;
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("SeeMore(show=");
        return StringBuilders.appendAndBuild(builder, this.show, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeeMoreItem)) {
            return false;
        }
        return this.show == ((SeeMoreItem) obj).show;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false, consistent with equals.
        boolean value = this.show;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }
}
