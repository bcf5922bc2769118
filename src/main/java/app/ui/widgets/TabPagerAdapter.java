package app.ui.widgets;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f0_2;

import java.util.ArrayList;

import checks.NullChecks;

/**
 * Custom adapter for the Pager. This accepts a list of Fragments & List of Fragment titles.
 */
public final class TabPagerAdapter extends f0_2 {
  /**
   * The fragments and titles lists are parallel: index i of each belongs to the same tab, so add
   * tabs only through addTab to keep the lists the same length.
   */
  public final ArrayList<Fragment> fragments = new ArrayList<>();
  public final ArrayList<String> titles = new ArrayList<>();

  public final void addTab(Fragment fragment, String title) {
    fragments.add(fragment);
    titles.add(title);
  }

  @Override
  public final int c() {
    // This is the number of tabs.
    return fragments.size();
  }

  @Override
  public final CharSequence d(int position) {
    // A position with no title throws IndexOutOfBoundsException from ArrayList.get.
    Object title = titles.get(position);
    NullChecks.checkValue(title, "fragmentTitleList[position]");
    return (CharSequence)title;
  }

  public TabPagerAdapter(FragmentManager fm) {
    super(fm);
  }
}
