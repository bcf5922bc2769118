// Stand-in for the Giphy UI SDK's selection callback of a grid, com.giphy.sdk.ui.views.GPHGridCallback (not served
// by Maven Central), with the members the app's listeners implement: a picked item, or no pick.
package com.giphy.sdk.ui.views;

import com.giphy.sdk.core.models.Media;

public interface GPHGridCallback {
    void onCancelled();

    void onMediaSelected(Media media);
}
