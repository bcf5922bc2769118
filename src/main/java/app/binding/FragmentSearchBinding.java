/*
 * Holds the search screen's search bar, tab row and view pager, found by id under the root of
 * R.layout.fragment_search. bind checks the three views in that order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it casts the root to
 * ConstraintLayout and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;

/**
 * Binding for layout/fragment_search.xml, written by hand in the form that view binding generates.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomSearchBar searchBar;

  /**
   * The tab row and the pager are exposed as separate fields; nothing here links the tabs to the
   * pager's pages.
   */
  @NonNull
  public final TabLayout searchTabs;

  @NonNull
  public final ViewPager searchViewPager;

  public FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomSearchBar searchBar, @NonNull TabLayout searchTabs,
      @NonNull ViewPager searchViewPager) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.searchTabs = searchTabs;
    this.searchViewPager = searchViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching, if requested, is
    // done with addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      // Assigning id first leaves the failing id in place after a break.
      id = R.id.searchBar;
      LockerRoomSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      id = R.id.searchTabs;
      TabLayout searchTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }
      id = R.id.searchViewPager;
      ViewPager searchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPager == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, searchBar, searchTabs,
          searchViewPager);
    }
    // Resolves the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
