// Stand-in for the Giphy UI SDK's com.giphy.sdk.ui.views.GiphyGridView (not served by Maven Central): a column of
// the items of its content (see GPHContent: a small local list), each image loaded with Glide; tapping one hands
// it to the callback.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.pagination.GPHContent;

public class GiphyGridView extends LinearLayout {
    private GPHContent content;
    private GPHGridCallback callback;

    public GiphyGridView(Context context) {
        this(context, null);
    }

    public GiphyGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiphyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public GPHContent getContent() {
        return content;
    }

    public void setContent(GPHContent content) {
        this.content = content;
        removeAllViews();
        if (content == null) return;
        for (final Media media : content.getMedia()) {
            Image image = media.getImages().getFixedHeight();
            ImageView view = new ImageView(getContext());
            view.setContentDescription(media.getTitle());
            view.setAdjustViewBounds(true);
            view.setOnClickListener(v -> {
                if (callback != null) callback.onMediaSelected(media);
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT,
                    (int) (image.getHeight() * getResources().getDisplayMetrics().density)));
            Glide.with(getContext()).load(image.getGifUrl()).into(view);
        }
    }

    public GPHGridCallback getCallback() {
        return callback;
    }

    public void setCallback(GPHGridCallback callback) {
        this.callback = callback;
    }

    /** Kept for the call; the rows show no placeholder while an image loads. */
    public void setGiphyLoadingProvider(Object loadingProvider) {
    }
}
