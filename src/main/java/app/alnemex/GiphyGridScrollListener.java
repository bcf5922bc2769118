/*
 * Scroll listener for a Giphy grid that asks the grid's current search callback to load the next
 * page on every scroll callback, whatever the scroll distance or direction.
 */
package app.alnemex;

import androidx.recyclerview.widget.RecyclerView;

import com.giphy.sdk.ui.views.GiphyGridView;

import kotlin.jvm.internal.Intrinsics;

public final class GiphyGridScrollListener extends RecyclerView.OnScrollListener {
    public final GiphyGridView gridView;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter((Object)recyclerView, "recyclerView");

        SearchCallback searchCallback = this.gridView.getSearchCallback();
        // Nothing happens while no search callback is attached.
        if (searchCallback != null) {
            searchCallback.loadNextPage();
        }

    }

    public GiphyGridScrollListener(GiphyGridView gridView) {
        super();
        this.gridView = gridView;
    }
}
