package discussion;

import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback. Each call hands a new ReloadPressedCoroutine to the gif modal view model
 * and returns Unit.
 */
public final class ReloadGifsAction extends Lambda<Unit> implements Function0<Unit> {
    public final DiscussionFragment fragment;

    public ReloadGifsAction(DiscussionFragment discussionFragment) {
        super(0);
        this.fragment = discussionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        DiscussionMessageGifModalViewModel gifModalViewModel = DiscussionFragment.access$getGifModalViewModel(this.fragment);
        to.f_2.d(jb.y0.J(gifModalViewModel), null, null, new ReloadPressedCoroutine(gifModalViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
