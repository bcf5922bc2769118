/*
 * Inflates a layout whose root is a LinearLayout and exposes its six child views as typed final
 * fields. Both inflate overloads end in bind. bind looks up each child by id in a fixed order and
 * calls the constructor only once every one is found. The first id that is not found stops the
 * lookups and is named in a NullPointerException, and a root of another type fails with
 * ClassCastException at the cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nex3z.notificationbadge.NotificationBadge;

import io.lordarel.disco.R;

/**
 * Binding for layout/greenroom_circular_icon_button.xml, written by hand in the form that view binding generates.
 */
public final class GreenroomCircularIconButtonBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout circularView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  @NonNull
  public final NotificationBadge badge;

  @NonNull
  public final TextView textview;

  @NonNull
  public final ImageView helpIcon;

  /**
   * Stores the views as given without checking them; only bind guarantees that each one was found.
   */
  public GreenroomCircularIconButtonBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout circularView, @NonNull ImageView iconImageView, @NonNull LottieAnimationView loadingLottieAnimationView, @NonNull NotificationBadge badge, @NonNull TextView textview, @NonNull ImageView helpIcon) {
    this.rootView = rootView;
    this.circularView = circularView;
    this.iconImageView = iconImageView;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.badge = badge;
    this.textview = textview;
    this.helpIcon = helpIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenroomCircularIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenroomCircularIconButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Inflating
    // with attach set to true would return the parent instead of the new view, so bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.greenroom_circular_icon_button, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenroomCircularIconButtonBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the view that was
    // missing. For example, if iconImageView is absent, its id is reported and the four later
    // views are never searched.
    missingId: {
      id = R.id.circularView;
      FrameLayout circularView = ViewBindings.findChildViewById(rootView, id);
      if (circularView == null) {
        break missingId;
      }
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }
      id = R.id.loadingLottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }
      id = R.id.badge;
      NotificationBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }
      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }
      id = R.id.helpIcon;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }
      return new GreenroomCircularIconButtonBinding((LinearLayout) rootView, circularView, iconImageView, loadingLottieAnimationView, badge, textview, helpIcon);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
