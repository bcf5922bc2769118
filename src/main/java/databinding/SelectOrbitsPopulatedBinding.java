/*
 * Binds select_orbits_populated: a LinearLayout root with a close image, a LockerRoomSearchBar, a
 * TabLayout and a ViewPager. inflate produces the tree and calls bind. bind aliases the root as
 * selectOrbitsPopulatedConstraintLayout, then resolves the other four views by id in order. It
 * returns a complete binding or throws for the first view that is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;

/**
 * Binding for R.layout.select_orbits_populated.
 */
public final class SelectOrbitsPopulatedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This refers to the same object as rootView, because bind fills it from the root cast and not
   * from an id.
   */
  @NonNull
  public final LinearLayout selectOrbitsPopulatedConstraintLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LockerRoomSearchBar searchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager selectOrbitsViewPager;

  public SelectOrbitsPopulatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectOrbitsPopulatedConstraintLayout,
      @NonNull ImageView closeImageView,
      @NonNull LockerRoomSearchBar searchBar,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager selectOrbitsViewPager) {
    this.rootView = rootView;
    this.selectOrbitsPopulatedConstraintLayout = selectOrbitsPopulatedConstraintLayout;
    this.closeImageView = closeImageView;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.selectOrbitsViewPager = selectOrbitsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectOrbitsPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOrbitsPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attaching is a separate step, and a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.select_orbits_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOrbitsPopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException, before any child
      // lookup.
      LinearLayout selectOrbitsPopulatedConstraintLayout = (LinearLayout) rootView;

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      LockerRoomSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // The TabLayout and the ViewPager are resolved independently. This binding only holds
      // references to them and does not link the tabs to the pager.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.selectOrbitsViewPager;
      ViewPager selectOrbitsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (selectOrbitsViewPager == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root is passed twice, as rootView
      // and as the alias.
      return new SelectOrbitsPopulatedBinding((LinearLayout) rootView,
          selectOrbitsPopulatedConstraintLayout,
          closeImageView,
          searchBar,
          tabLayout,
          selectOrbitsViewPager);
    }
    // Suppose closeImageView and searchBar are present but tabLayout is not. id is R.id.tabLayout
    // at the break, so the message names tabLayout, and selectOrbitsViewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
