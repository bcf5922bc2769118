/*
 * Immutable value holding one flag that decides whether the separator text is visible, with
 * equality based only on that flag.
 */
package dratarex;

public final class DrataRexItem {
    public final boolean show;

    public DrataRexItem(boolean show) {
        this.show = show;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("DrataRex(show=");
        sb2.append(this.show);
        sb2.append(')');
        return sb2.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrataRexItem)) {
            return false;
        }
        return this.show == ((DrataRexItem) obj).show;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for true and 0 for false, consistent with equals, which compares only the
        // flag.
        boolean z = this.show;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }
}
