/*
 * Holds a banner from lockerroom_banner with a picture, a title and primary and secondary buttons
 * inside a ConstraintLayout. bind looks up the four children by id and throws naming the first
 * missing one. The root is not looked up but passed in directly, and it fills both rootView and
 * bannerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/lockerroom_banner.xml, written by hand in the form that view binding generates.
 */
public final class LockerRoomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final LockerRoomDefaultButton primaryButton;

  @NonNull
  public final LockerRoomDefaultButton secondaryButton;

  @NonNull
  public final LockerRoomTextView titleTextView;

  public LockerRoomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bannerLayout, @NonNull ImageView pictureImageView,
      @NonNull LockerRoomDefaultButton primaryButton,
      @NonNull LockerRoomDefaultButton secondaryButton, @NonNull LockerRoomTextView titleTextView) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.pictureImageView = pictureImageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockerRoomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockerRoomBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only borrows parent for layout params, and attaching happens in the addView
    // below. So parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.lockerroom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockerRoomBannerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // The four lookups run in the order picture, primary button, secondary button, title.
    missingId: {
      id = R.id.pictureImageView;
      ImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }
      id = R.id.primaryButton;
      LockerRoomDefaultButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }
      id = R.id.secondaryButton;
      LockerRoomDefaultButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      LockerRoomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // Both casts are of the same root view. A root that is not a ConstraintLayout throws
      // ClassCastException once all lookups have passed.
      return new LockerRoomBannerBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView,
          pictureImageView, primaryButton, secondaryButton, titleTextView);
    }
    // This is reached only by a break. For example, if secondaryButton is absent, id still holds
    // R.id.secondaryButton and titleTextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
