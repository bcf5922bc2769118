/*
 * View holder for one queue track: the constructor attaches a touch listener to the drag handle,
 * and bind wires the row's swipe listener and remove button to the given Track, matches the swipe
 * layout's open state to the item, and fills image, title and artists.
 */
package app.sylabex;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.data.models.domain.SpotifyTrackDomain;

import ui.base.BaseBindingAdapter;
import app.ui.list.MultiActionClickListener;
import app.binding.ItemSylaBexBinding;
import app.focus.SubtleButtonTouchListener;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ClickableViewAccessibility")
public final class SylaBexItemViewHolder extends BaseBindingAdapter.BindingViewHolder {
    public static final int INITIAL_STATE = 0;
    public final ItemSylaBexBinding binding;
    public final SylaBexAdapter.ItemActionListener touchHandler;

    public SylaBexItemViewHolder(ItemSylaBexBinding itemSylaBexBinding, SylaBexAdapter.ItemActionListener itemActionListener) {
        super(itemSylaBexBinding);
        Intrinsics.checkNotNullParameter(itemActionListener, "touchHandler");
        this.binding = itemSylaBexBinding;
        this.touchHandler = itemActionListener;
        itemSylaBexBinding.queueItemDragAndDropButton.setOnTouchListener(new SubtleButtonTouchListener(this, 3));
    }

    @Override
    public final void bind(Object o, Object o1) {
        // The item must be a Track; other SylaBexItem kinds throw ClassCastException before the
        // null check.
        final SylaBexItem.Track item = (SylaBexItem.Track) o;
        Intrinsics.checkNotNullParameter(item, "item");
        // A new swipe listener is set on every bind, so a reused row's swipe callbacks report the
        // item now bound.
        this.binding.swipeLayout.setSwipeListener(new SylaBexSwipeListener(this, item));
        SpotifyTrackDomain resultTrack = item.track;
        ItemSylaBexBinding binding = this.binding;
        // Brings the swipe layout in line with the item's revealed state.
        if (item.swipedToReveal != binding.swipeLayout.isOpened()) {
            // Both calls receive true on these paths: swipedToReveal true means the layout was
            // closed, so open(!false) is open(true), and likewise close gets true.
            if (item.swipedToReveal) {
                SwipeRevealLayout swipeRevealLayout = binding.swipeLayout;
                swipeRevealLayout.open(!swipeRevealLayout.isOpened());
            } else {
                SwipeRevealLayout swipeRevealLayout2 = binding.swipeLayout;
                swipeRevealLayout2.close(swipeRevealLayout2.isOpened());
            }
        }
        // The remove button gets a fresh listener bound to this row's track on every bind.
        binding.removeQueueItemButton.setOnClickListener(new MultiActionClickListener(this, resultTrack, 12));
        ImageView imageView = binding.queueItemImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "queueItemImage");
        images.ImageViewsKt.load(imageView, resultTrack.getImageUrl());
        // Text is set through Heap's suppress wrapper rather than setText directly.
        HeapInternal.suppress_android_widget_TextView_setText(binding.queueItemTitle, resultTrack.getSongName());
        HeapInternal.suppress_android_widget_TextView_setText(binding.queueItemArtists, resultTrack.getArtistName());
    }
}
