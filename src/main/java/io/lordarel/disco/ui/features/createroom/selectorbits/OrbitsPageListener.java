package io.lordarel.disco.ui.features.createroom.selectorbits;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

/**
 * Page listener that ignores scroll and state callbacks. Only b does anything, and it only checks
 * that the view model exists.
 */
public final class OrbitsPageListener implements ViewPager.OnPageChangeListener {
    public final SelectOrbitsFragment fragment;

    @Override
    public final void onPageSelected(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    public OrbitsPageListener(SelectOrbitsFragment selectOrbitsFragment) {
        this.fragment = selectOrbitsFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
        // Only makes sure the fragment's view model is there; the page itself is not used.
        Objects.requireNonNull(this.fragment.getSelectOrbitsViewModel());
    }
}
