// Stand-in for the Giphy UI SDK's com.giphy.sdk.ui.GiphyLoadingProvider (the SDK is not served by Maven Central):
// what a GiphyGridView shows in a cell while its GIF loads. Written from the app's one implementation.
package com.giphy.sdk.ui;

import android.graphics.drawable.Drawable;

public interface GiphyLoadingProvider {
    Drawable getLoadingDrawable(int position);
}
