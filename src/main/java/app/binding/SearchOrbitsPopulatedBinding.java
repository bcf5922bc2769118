/*
 * Binds a ConstraintLayout-rooted layout that holds one RecyclerView found by id. inflate creates
 * the layout, optionally attaches it, and hands the root to bind. bind looks up the recycler and
 * either builds the binding or throws naming the missing id. The root is exposed both through
 * getRoot and as searchOrbitsPopulatedConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for layout/search_orbits_populated.xml, written by hand in the form that view binding generates.
 */
public final class SearchOrbitsPopulatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout searchOrbitsPopulatedConstraintLayout;

  @NonNull
  public final RecyclerView searchOrbitsRecyclerview;

  public SearchOrbitsPopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchOrbitsPopulatedConstraintLayout,
      @NonNull RecyclerView searchOrbitsRecyclerview) {
    this.rootView = rootView;
    this.searchOrbitsPopulatedConstraintLayout = searchOrbitsPopulatedConstraintLayout;
    this.searchOrbitsRecyclerview = searchOrbitsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchOrbitsPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchOrbitsPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching so that bind receives the
    // inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_orbits_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchOrbitsPopulatedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // A failed lookup breaks to the throw below with id still holding the id that was searched
    // for. Success returns from inside the block, so the throw runs only on a miss.
    missingId: {
      id = R.id.searchOrbitsRecyclerview;
      RecyclerView searchOrbitsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchOrbitsRecyclerview == null) {
        break missingId;
      }
      // The root fills both ConstraintLayout slots, and a root of another type fails with
      // ClassCastException.
      return new SearchOrbitsPopulatedBinding((ConstraintLayout) rootView,
          (ConstraintLayout) rootView, searchOrbitsRecyclerview);
    }
    // When the recycler is absent, id is R.id.searchOrbitsRecyclerview, so the message gives its
    // full package:type/entry name ending in id/searchOrbitsRecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
