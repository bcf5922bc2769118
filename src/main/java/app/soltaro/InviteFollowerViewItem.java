/*
 * Immutable row model that pairs a user with a selected flag. equals, hashCode and toString cover
 * both fields.
 */
package app.soltaro;

import io.lordarel.disco.data.models.domain.UserDomain;
import kotlin.jvm.internal.Intrinsics;

public final class InviteFollowerViewItem {
    public final UserDomain userDomain;
    public final boolean isSelected;

    public InviteFollowerViewItem(UserDomain userDomain, boolean isSelected) {
        this.userDomain = userDomain;
        this.isSelected = isSelected;
    }

    public String toString() {
        return "InviteFollowerViewItem(userDomain=" + this.userDomain + ", isSelected=" + this.isSelected + ')';
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteFollowerViewItem)) {
            return false;
        }
        InviteFollowerViewItem type = (InviteFollowerViewItem) other;
        // Users are compared with their own equals first, and then the flags must also match.
        if (!Intrinsics.areEqual(this.userDomain, type.userDomain)) {
            return false;
        }
        return this.isSelected == type.isSelected;
    }

    public int hashCode() {
        // The hash is userDomain.hashCode() * 31 plus 1 if selected, else 0. For example, a user
        // hash of 10 gives 311 when selected and 310 when not.
        int result = this.userDomain.hashCode() * 31;
        int selected = this.isSelected ? 1 : 0;
        if (selected != 0) {
            selected = 1;
        }

        return result + selected;
    }
}
