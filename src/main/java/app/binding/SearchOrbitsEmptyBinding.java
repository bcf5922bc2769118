/*
 * Wraps a layout that is only a ConstraintLayout, with no bound children. inflate creates the
 * layout and optionally attaches it to a parent. bind then checks for null and stores the root as
 * both rootView and searchOrbitsEmptyConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.lordarel.disco.R;

/**
 * Binding for layout/search_orbits_empty.xml, written by hand in the form that view binding generates.
 */
public final class SearchOrbitsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout searchOrbitsEmptyConstraintLayout;

  public SearchOrbitsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchOrbitsEmptyConstraintLayout) {
    this.rootView = rootView;
    this.searchOrbitsEmptyConstraintLayout = searchOrbitsEmptyConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchOrbitsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchOrbitsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching so that bind receives the
    // inflated root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_orbits_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchOrbitsEmptyBinding bind(@NonNull View rootView) {
    // A null root would pass the cast and be stored, so it is rejected here with a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SearchOrbitsEmptyBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }
}
