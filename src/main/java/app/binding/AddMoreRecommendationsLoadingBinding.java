/*
 * Wraps the add-more-recommendations loading layout, whose only bound view is its ConstraintLayout
 * root. inflate builds it from the layout resource and passes the root to bind, which performs no
 * id lookups and so never throws the missing-view exception.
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

import io.lordarel.disco.R;

/**
 * Binding for layout/add_more_recommendations_loading.xml, written by hand in the form that view binding generates.
 */
public final class AddMoreRecommendationsLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout addMoreRecommendationsLoadingConstraintLayout;

  public AddMoreRecommendationsLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout addMoreRecommendationsLoadingConstraintLayout) {
    this.rootView = rootView;
    this.addMoreRecommendationsLoadingConstraintLayout = addMoreRecommendationsLoadingConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreRecommendationsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreRecommendationsLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.add_more_recommendations_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreRecommendationsLoadingBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException.
    ConstraintLayout addMoreRecommendationsLoadingConstraintLayout = (ConstraintLayout) rootView;
    return new AddMoreRecommendationsLoadingBinding((ConstraintLayout) rootView, addMoreRecommendationsLoadingConstraintLayout);
  }
}
