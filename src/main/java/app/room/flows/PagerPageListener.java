/*
 * Forwards ViewPager page selections to the room view model. The scroll and scroll-state callbacks
 * are required by the interface but do nothing.
 */
package app.room.flows;

import androidx.viewpager.widget.ViewPager;

import io.lordarel.disco.ui.features.room.RoomContainerFragment;

public final class PagerPageListener implements ViewPager.OnPageChangeListener {
    public final RoomContainerFragment this$0;

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    public PagerPageListener(RoomContainerFragment fragment) {
        this.this$0 = fragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        // The zero-based index of the newly selected page is passed on unchanged.
        this.this$0.getRoomViewModel().onViewPagerChanged(position);
    }
}
