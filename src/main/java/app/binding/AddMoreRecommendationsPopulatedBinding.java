/*
 * Binds the add-more-recommendations populated layout: inflate builds it from the layout resource,
 * and bind takes its ConstraintLayout root both as the root and as a named field, then looks up
 * one FrameLayout by id. If that FrameLayout's id has no view, bind throws a NullPointerException
 * naming the id; otherwise both fields are filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for layout/add_more_recommendations_populated.xml, written by hand in the form that view binding generates.
 */
public final class AddMoreRecommendationsPopulatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout addMoreRecommendationsPopulatedConstraintLayout;

  @NonNull
  public final FrameLayout searchFragmentFrameLayout;

  public AddMoreRecommendationsPopulatedBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout addMoreRecommendationsPopulatedConstraintLayout, @NonNull FrameLayout searchFragmentFrameLayout) {
    this.rootView = rootView;
    this.addMoreRecommendationsPopulatedConstraintLayout = addMoreRecommendationsPopulatedConstraintLayout;
    this.searchFragmentFrameLayout = searchFragmentFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoreRecommendationsPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoreRecommendationsPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate addView call, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_more_recommendations_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoreRecommendationsPopulatedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // The root is cast before any lookup, so a wrong root type raises ClassCastException even when
    // searchFragmentFrameLayout exists; the single break leaves id at
    // R.id.searchFragmentFrameLayout for the message below.
    missingId: {
      ConstraintLayout addMoreRecommendationsPopulatedConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.searchFragmentFrameLayout;
      FrameLayout searchFragmentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentFrameLayout == null) {
        break missingId;
      }

      return new AddMoreRecommendationsPopulatedBinding((ConstraintLayout) rootView, addMoreRecommendationsPopulatedConstraintLayout, searchFragmentFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
