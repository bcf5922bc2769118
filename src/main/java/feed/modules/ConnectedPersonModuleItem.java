/*
 * Wraps one user as a feed module item, with equality, hashing and text output all delegated to
 * that user.
 */
package feed.modules;

import io.lordarel.disco.data.models.domain.UserDomain;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedPersonModuleItem implements ModuleItem {
    /**
     * Reassigning this public field changes both equality and hash for the item.
     */
    public UserDomain userDomain;

    public ConnectedPersonModuleItem(UserDomain userDomain) {
        // A null user fails here, which keeps the unguarded hashCode call below from meeting null.
        Intrinsics.checkNotNullParameter(userDomain, "userDomain");
        this.userDomain = userDomain;
    }

    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("GetConnectedPersonModuleViewItem(userDomain=");
        builder.append(this.userDomain);
        builder.append(')');
        return builder.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of other ModuleItem types never compare equal, even with the same user.
        if (!(obj instanceof ConnectedPersonModuleItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.userDomain, ((ConnectedPersonModuleItem) obj).userDomain);
    }

    public int hashCode() {
        return this.userDomain.hashCode();
    }
}
