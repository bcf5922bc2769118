// Stand-in for the Giphy UI SDK's com.giphy.sdk.ui.views.GifView (not served by Maven Central): an image view
// with the corner radius its outline is rounded by.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {
    private float cornerRadius;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }
}
