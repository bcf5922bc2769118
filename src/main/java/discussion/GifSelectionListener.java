/*
 * Turns a gif picked in the Giphy picker into a GifDomain and hands it to the gif modal view
 * model. Only the fixed-height rendition is used, and missing parts fall back to defaults. A
 * cancelled pick does nothing.
 */
package discussion;

import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Media;

import app.alnemex.MediaSelectionListener;

import io.lordarel.disco.data.models.domain.GifDomain;
import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel;

import java.util.Objects;

public final class GifSelectionListener implements MediaSelectionListener {

    public final DiscussionFragment fragment;

    public GifSelectionListener(DiscussionFragment discussionFragment) {
        this.fragment = discussionFragment;
    }

    @Override // app.alnemex.MediaSelectionListener
    public final void onCancelled() {
    }

    @Override // app.alnemex.MediaSelectionListener
    public final void onMediaSelected(Media item) {
        DiscussionMessageGifModalViewModel gifModalViewModel = this.fragment.getGifModalViewModel();
        String id2 = item.getId();
        Image fixedHeight = item.getImages().getFixedHeight();
        // A missing rendition or URL becomes "", so the view model always gets a non-null URL.
        String gifUrl = fixedHeight != null ? fixedHeight.getGifUrl() : null;
        if (gifUrl == null) {
            gifUrl = "";
        }
        // The rendition is fetched and null-checked separately for each value. A missing width or
        // height becomes 0; a Media with no fixed-height rendition gives GifDomain(id, "", 0, 0).
        Image fixedHeight2 = item.getImages().getFixedHeight();
        Integer widthValue = fixedHeight2 != null ? fixedHeight2.getWidth() : null;
        int width = widthValue != null ? widthValue.intValue() : 0;
        Image fixedHeight3 = item.getImages().getFixedHeight();
        Integer heightValue = fixedHeight3 != null ? fixedHeight3.getHeight() : null;
        GifDomain gifDomain = new GifDomain(id2, gifUrl, width, heightValue != null ? heightValue.intValue() : 0);
        // Throws NullPointerException if the fragment returned no view model, before onGifSelected
        // is called.
        Objects.requireNonNull(gifModalViewModel);
        gifModalViewModel.onGifSelected(gifDomain);
    }
}
