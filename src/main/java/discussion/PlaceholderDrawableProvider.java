/*
 * Supplies the Giphy grid with a blank placeholder drawable while items load, whatever the
 * position.
 */
package discussion;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.giphy.sdk.ui.GiphyLoadingProvider;

import io.lordarel.disco.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderDrawableProvider implements GiphyLoadingProvider {

    public final DiscussionFragment fragment;

    public PlaceholderDrawableProvider(DiscussionFragment discussionFragment) {
        this.fragment = discussionFragment;
    }

    @Override // com.giphy.sdk.ui.GiphyLoadingProvider
    public final Drawable getLoadingDrawable(int position) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must only be called while it is.
        Context context = this.fragment.requireContext();
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_image_placeholder_blank);
        // Throws if the resource cannot be loaded, so callers never receive null.
        Intrinsics.checkNotNull(drawable);
        return drawable;
    }
}
