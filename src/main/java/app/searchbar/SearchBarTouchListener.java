/*
 * Touch listener that forwards each event first to a gesture detector and then to the search bar.
 */
package app.searchbar;

import android.view.MotionEvent;
import android.view.View;

import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;

import androidx.core.view.GestureDetectorCompat;

/**
 * Lets the gesture detector see every touch before the search bar handles it.
 */
public final class SearchBarTouchListener implements View.OnTouchListener {
    public final GestureDetectorCompat gestureDetector;
    public final LockerRoomSearchBar searchBar;

    @Override
    public final boolean onTouch(android.view.View view, MotionEvent event) {
        final GestureDetectorCompat $gestureDetector = this.gestureDetector;
        final LockerRoomSearchBar $searchBar = this.searchBar;
        // The detector's own result is ignored, so a recognised gesture does not by itself consume
        // the event.
        $gestureDetector.onTouchEvent(event);
        // Whether the event counts as handled is decided solely by the search bar's onTouchEvent.
        return $searchBar.onTouchEvent(event);
    }

    public SearchBarTouchListener(GestureDetectorCompat gestureDetector, LockerRoomSearchBar searchBar) {
        this.gestureDetector = gestureDetector;
        this.searchBar = searchBar;
    }
}
