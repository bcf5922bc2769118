package app.alnemex;

import android.content.Context;
import android.widget.PopupWindow;

import com.giphy.sdk.core.models.Media;

/**
 * Popup of actions on one GIF (copy its link, more from its uploader). The shared click
 * dispatchers read media and onLinkCopied and close the popup.
 */
public class GiphyActionsPopup extends PopupWindow {

    private final Context context;

    /** The GIF the actions apply to; null until one is set. */
    public Media media;

    /** Told of the uploader's name when the link action is taken. */
    public DefaultLinkHandler onLinkCopied;

    public GiphyActionsPopup(Context context) {
        super(context);
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public interface DefaultLinkHandler {
        void handle(String username);
    }
}
