package app.alnemex;

import android.view.View;

import app.room.togglechat.ToggleChatBottomSheetFragment;
import app.ui.widgets.LockerRoomBanner;
import io.lordarel.disco.ui.features.room.sylabex.SylaBexActivity;
import app.ui.widgets.SimpleDialogFragment;
import app.upcoming.rooms.SeeAllPriviVioViewHolder;
import stage.footer.FooterAdapter;

/**
 * Click listener shared by several views; clickType selects how target reacts. A target of another type than its
 * clickType expects fails with ClassCastException on the first click.
 */
public final class ClickHandler implements View.OnClickListener {

    public final Object target;
    public final int clickType;

    public ClickHandler(Object target, int clickType) {
        this.target = target;
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            // The banner's second button; the first one goes through ClickDispatcher.
            case 4:
                ((LockerRoomBanner) target).bannerHandler.onPrimaryAction();
                return;
            // The simple dialog's second button; the first one goes through ClickDispatcher.
            case 5: {
                SimpleDialogFragment dialog = (SimpleDialogFragment) target;
                if (dialog.listener != null) {
                    dialog.listener.onPrimaryClick();
                }
                dialog.dismiss();
                return;
            }
            // The toggle-chat sheet's save button.
            case 18:
                ((ToggleChatBottomSheetFragment) target).getViewModel().save();
                return;
            // The music queue's "your playlists" text.
            case 21:
                ((SylaBexActivity) target).getViewModel().onSpotifyPlaylistsClicked();
                return;
            case 22:
                ((FooterAdapter.FooterHandler) target).onReportRoomClick();
                return;
            case 24:
                ((SeeAllPriviVioViewHolder) target).openAllPriviVio();
                return;
            default:
        }
    }
}
