/*
 * Binds the add-more-recommendations layout to typed fields: inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and wraps the two included layouts in
 * their own bindings. The first id not found ends the lookup with a NullPointerException naming
 * that resource, so a binding built by bind holds no null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/activity_add_more_recommendations.xml, written by hand in the form that view binding generates.
 */
public final class ActivityAddMoreRecommendationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LockerRoomTextView nextTextView;

  @NonNull
  public final AddMoreRecommendationsLoadingBinding addMoreRecommendationsLoadingFragment;

  @NonNull
  public final AddMoreRecommendationsPopulatedBinding addMoreRecommendationsPopulatedFragment;

  public ActivityAddMoreRecommendationsBinding(@NonNull LinearLayout rootView, @NonNull LockerRoomTextView nextTextView, @NonNull AddMoreRecommendationsLoadingBinding addMoreRecommendationsLoadingFragment, @NonNull AddMoreRecommendationsPopulatedBinding addMoreRecommendationsPopulatedFragment) {
    this.rootView = rootView;
    this.nextTextView = nextTextView;
    this.addMoreRecommendationsLoadingFragment = addMoreRecommendationsLoadingFragment;
    this.addMoreRecommendationsPopulatedFragment = addMoreRecommendationsPopulatedFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMoreRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMoreRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's own root as the returned view and
    // still lets parent supply layout params; passing true would return parent, which bind would
    // then treat as the root.
    View root = inflater.inflate(R.layout.activity_add_more_recommendations, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws here; the one-argument overload passes false
      // and never reaches this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMoreRecommendationsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // The labelled block stands in for goto: each break skips the return and falls to the error
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.nextTextView;
      LockerRoomTextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.addMoreRecommendationsLoadingFragment;
      View addMoreRecommendationsLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (addMoreRecommendationsLoadingFragment == null) {
        break missingId;
      }
      // The included layout's own bind checks its children and throws with its own missing id,
      // before the next lookup here.
      AddMoreRecommendationsLoadingBinding binding_addMoreRecommendationsLoadingFragment = AddMoreRecommendationsLoadingBinding.bind(addMoreRecommendationsLoadingFragment);

      id = R.id.addMoreRecommendationsPopulatedFragment;
      View addMoreRecommendationsPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (addMoreRecommendationsPopulatedFragment == null) {
        break missingId;
      }
      AddMoreRecommendationsPopulatedBinding binding_addMoreRecommendationsPopulatedFragment = AddMoreRecommendationsPopulatedBinding.bind(addMoreRecommendationsPopulatedFragment);

      return new ActivityAddMoreRecommendationsBinding((LinearLayout) rootView, nextTextView, binding_addMoreRecommendationsLoadingFragment, binding_addMoreRecommendationsPopulatedFragment);
    }
    // getResourceName yields the package:type/entry form, e.g. io.lordarel.disco:id/nextTextView
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
