/*
 * Bottom-sheet callback that keeps a layout moving with the sheet's top edge and tells the gif
 * modal view model when the picker closes or opens. Both callbacks apply the same translation, so
 * the layout ends in the right place whether or not a slide came first.
 */
package discussion;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel;

public final class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final ConstraintLayout layout;

    public final DiscussionFragment fragment;

    public BottomSheetCallback(ConstraintLayout constraintLayout, DiscussionFragment discussionFragment) {
        this.layout = constraintLayout;
        this.fragment = discussionFragment;
    }

    @Override
    public final void onSlide(View draggableView, float slideOffset) {
        // Translation is the sheet's top minus the layout's height; for example a top of 1200 px
        // and a height of 200 px translate the layout by 1000 px.
        this.layout.setTranslationY(draggableView.getTop() - this.layout.getHeight());
    }

    @Override
    public final void onStateChanged(View bottomSheet, int i) {
        this.layout.setTranslationY(bottomSheet.getTop() - this.layout.getHeight());
        // 5 is BottomSheetBehavior.STATE_HIDDEN, reported as the picker closing.
        if (i == 5) {
            DiscussionMessageGifModalViewModel gifModalViewModel = this.fragment.getGifModalViewModel();
            gifModalViewModel.onPickerClosed();
        }
        // 3 and 4 are STATE_EXPANDED and STATE_COLLAPSED, and both count as open; dragging and
        // settling states only move the layout.
        if (i == 3 || i == 4) {
            DiscussionMessageGifModalViewModel gifModalViewModel2 = this.fragment.getGifModalViewModel();
            gifModalViewModel2.onPickerOpened();
        }
    }
}
