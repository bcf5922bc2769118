/*
 * Immutable holder of a non-null StageUser list together with two ints, limit and offset; the list
 * reference is stored as passed, not copied.
 */
package app.room.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerBatch {
    public final int limit;

    public final List<StageUser> listeners;

    public final int offset;

    public ListenerBatch(List<StageUser> listenerList, int limit, int offset) {
        Intrinsics.checkNotNullParameter(listenerList, "listeners");
        this.listeners = listenerList;
        this.limit = limit;
        this.offset = offset;
    }
}
