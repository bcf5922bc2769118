/*
 * Giphy grid callback that also reports cancel and a chosen Media.
 */
package app.alnemex;

import com.giphy.sdk.core.models.Media;

public interface MediaSelectionListener extends com.giphy.sdk.ui.views.GPHGridCallback {
    void onCancelled();

    void onMediaSelected(Media media);
}
