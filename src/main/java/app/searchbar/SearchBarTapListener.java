package app.searchbar;

import android.view.GestureDetector;
import android.view.MotionEvent;

import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;
import kotlin.jvm.internal.Intrinsics;


/**
 * Forwards single taps on the search bar to its entry field click listener, if one is set.
 */
public final class SearchBarTapListener extends GestureDetector.SimpleOnGestureListener {
    public final LockerRoomSearchBar searchBar;

    @Override
    public final boolean onSingleTapUp(MotionEvent it) {
        Intrinsics.checkNotNullParameter(it, "e");
        kotlin.jvm.functions.Function0<kotlin.Unit> entryFieldClickListener = searchBar.getEntryFieldClickListener();
        // With no listener set, the tap is dropped.
        if (entryFieldClickListener != null) {
            entryFieldClickListener.invoke();
        }
        // True even when no listener ran, so every single tap is reported as handled.
        return true;
    }

    public SearchBarTapListener(LockerRoomSearchBar searchBar) {
        this.searchBar = searchBar;
    }
}
