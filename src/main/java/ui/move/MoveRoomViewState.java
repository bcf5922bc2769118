/*
 * Immutable view state for the move-room screen. It pairs the paged rooms with a content state and
 * gives value-style equals, hashCode and toString over both fields.
 */
package ui.move;

import androidx.paging.PagingData;
import ui.base.UiModel;
import app.orbits.MoveRoomItem;
import kotlin.jvm.internal.Intrinsics;

public final class MoveRoomViewState implements UiModel {
    /**
     * Required: the constructor rejects null.
     */
    public final PagingData<MoveRoomItem> pagingItems;
    /**
     * May be null; equals, hashCode and toString all handle that.
     */
    public final MoveRoomContentState contentState;

    @Override
    public String toString() {
        // Prints with the ViewState prefix rather than the class name.
        return "ViewState(pagingItems=" + this.pagingItems + ", contentState=" + this.contentState + ')';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            // A same-instance shortcut before the fields are compared.
            return true;
        }
        if (!(o instanceof MoveRoomViewState)) {
            return false;
        }
        final MoveRoomViewState moveRoomViewState = (MoveRoomViewState)o;
        // Kotlin's areEqual lets two null contentStates compare equal.
        return Intrinsics.areEqual(this.pagingItems, moveRoomViewState.pagingItems) && Intrinsics.areEqual(this.contentState, moveRoomViewState.contentState);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal states hash alike.
        // A null contentState hashes as zero.
        return (this.contentState == null ? 0 : this.contentState.hashCode()) + this.pagingItems.hashCode() * 31;
    }

    public MoveRoomViewState(final PagingData<MoveRoomItem> pagingItems, final MoveRoomContentState contentState) {
        Intrinsics.checkNotNullParameter(pagingItems, "pagingItems");
        this.pagingItems = pagingItems;
        this.contentState = contentState;
    }
}
