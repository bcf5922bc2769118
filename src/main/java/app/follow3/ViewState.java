/*
 * Immutable screen state that pairs the paged following list with an optional follow command and
 * compares by value. equals checks following first, then contentState, using null-safe comparison.
 * hashCode combines the two fields, and toString prints both.
 */
package app.follow3;

import app.follow.UserViewItem;
import androidx.paging.PagingData;
import ui.base.UiModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewState implements UiModel {

    public final PagingData<UserViewItem> following;
    public final FollowCommand contentState;

    public ViewState(PagingData<UserViewItem> following, FollowCommand contentState) {
        // Only following is checked. contentState may be null here; hashCode then counts it as zero.
        Intrinsics.checkNotNullParameter(following, "following");
        this.following = following;
        this.contentState = contentState;
    }

    @Override
    public String toString() {
        StringBuilder result = android.support.v4.media.b_2.a("ViewState(following=");
        result.append(following);
        result.append(", contentState=");
        result.append(contentState);
        result.append(')');
        return result.toString();
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        } else if(!(object instanceof ViewState)) {
            return false;
        } else {
            ViewState pagedList = (ViewState) object;
            if(!Intrinsics.areEqual(following, pagedList.following)) {
                return false;
            } else {
                // The FollowCommand subclasses do not override equals, so they compare by
                // identity. Their shared instances make equal commands compare equal.
                return Intrinsics.areEqual(contentState, pagedList.contentState);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: a following hash of 2 and a contentState hash of 5 give 2 * 31 + 5 = 67.
        // Integer overflow wraps around.
        return (contentState == null ? 0 : contentState.hashCode()) + (following.hashCode() * 31);
    }
}
