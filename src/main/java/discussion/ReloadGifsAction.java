/*
 * Zero-argument callback that forwards to the gif modal view model's onEntryFieldClicked and
 * returns Unit.
 */
package discussion;

import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadGifsAction extends Lambda<Unit> implements Function0<Unit> {
    public final DiscussionFragment fragment;

    public ReloadGifsAction(DiscussionFragment discussionFragment) {
        super(0);
        this.fragment = discussionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The view model is looked up from the fragment at each call, not when the callback is
        // built.
        DiscussionMessageGifModalViewModel gifModalViewModel = this.fragment.getGifModalViewModel();
        gifModalViewModel.onEntryFieldClicked();
        return Unit.INSTANCE;
    }
}
