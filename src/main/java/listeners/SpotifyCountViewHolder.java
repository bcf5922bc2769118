/*
 * Binds a SpotifyUsers row by formatting its count into the on_spotify string resource and putting
 * the result in the row's count text view; the payload argument is not used.
 */
package listeners;

import com.heapanalytics.android.internal.HeapInternal;

import ui.base.BaseListAdapter;

import databinding.ItemListenerSpotifyBinding;

import io.lordarel.disco.R;
import kotlin.jvm.internal.Intrinsics;

public final class SpotifyCountViewHolder extends BaseListAdapter.ItemViewHolder<ListenerItem.SpotifyUsers> {
    public final ItemListenerSpotifyBinding binding;

    public SpotifyCountViewHolder(final ItemListenerSpotifyBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bind(final ListenerItem.SpotifyUsers item, final Object payload) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Resources come from the binding root's context, and the count is passed as the only
        // format argument.
        HeapInternal.suppress_android_widget_TextView_setText(this.binding.spotifyCountTextView, this.binding.getRoot().getContext().getResources().getString(R.string.on_spotify, new Object[] { item.spotifyCount }));
    }
}
