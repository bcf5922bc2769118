/*
 * Pager adapter backed by two parallel lists. addTab fills both lists together, so index i in each
 * refers to the same tab. The pager reads the count, fragments and titles by position from these
 * lists.
 */
package app.ui.widgets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom adapter for the Pager. This accepts a list of Fragments & List of Fragment titles.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter {
  public final ArrayList<Fragment> fragments = new ArrayList<>();
  public final ArrayList<String> titles = new ArrayList<>();

  /**
   * Appending to both lists in one call keeps their sizes equal, which getPageTitle relies on.
   */
  public final void addTab(Fragment fragment, String title) {
    fragments.add(fragment);
    titles.add(title);
  }

  @Override
  public final int getCount() {
    return fragments.size();
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    // A position outside the list throws IndexOutOfBoundsException.
    Object title = titles.get(position);
    Intrinsics.checkNotNullExpressionValue(title, "fragmentTitleList[position]");
    return (CharSequence)title;
  }

  @Override
  public final Fragment getItem(int position) {
    return fragments.get(position);
  }

  public TabPagerAdapter(FragmentManager fm) {
    super(fm);
  }
}
