/*
 * Wraps the complete_profile_populated layout in typed references to its nine child views plus the
 * root, which is exposed twice, through getRoot and as populatedCompleteProfileLayout. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent when asked, and
 * then hand the root to bind. bind looks up each child by id in a fixed order. It either builds
 * the binding with all of them or, at the first missing one, throws a NullPointerException naming
 * that id. The fields are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/complete_profile_populated.xml, written by hand in the form that view binding generates.
 */
public final class CompleteProfilePopulatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LockerRoomTextView dobTextView;

  @NonNull
  public final EditText fullNameEditText;

  @NonNull
  public final LockerRoomTextView fullNameErrorTextView;

  @NonNull
  public final LockerRoomDefaultButton nextButton;

  /**
   * This is the same object as the private root, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout populatedCompleteProfileLayout;

  @NonNull
  public final CircleImageView profilePictureImageView;

  @NonNull
  public final ImageView realNameTooltip;

  @NonNull
  public final LockerRoomTextView requiredTextView;

  @NonNull
  public final ImageView requirementInfo;

  public CompleteProfilePopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull LockerRoomTextView dobTextView,
      @NonNull EditText fullNameEditText, @NonNull LockerRoomTextView fullNameErrorTextView,
      @NonNull LockerRoomDefaultButton nextButton,
      @NonNull ConstraintLayout populatedCompleteProfileLayout,
      @NonNull CircleImageView profilePictureImageView, @NonNull ImageView realNameTooltip,
      @NonNull LockerRoomTextView requiredTextView, @NonNull ImageView requirementInfo) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.dobTextView = dobTextView;
    this.fullNameEditText = fullNameEditText;
    this.fullNameErrorTextView = fullNameErrorTextView;
    this.nextButton = nextButton;
    this.populatedCompleteProfileLayout = populatedCompleteProfileLayout;
    this.profilePictureImageView = profilePictureImageView;
    this.realNameTooltip = realNameTooltip;
    this.requiredTextView = requiredTextView;
    this.requirementInfo = requirementInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfilePopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfilePopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is forced to false here, so the layout is attached by addView below instead;
    // with a non-null parent the root still gets layout params built for it.
    View root = inflater.inflate(R.layout.complete_profile_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteProfilePopulatedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the exception only when a view is missing. Because id is set before each lookup, it
    // still names that view after the break.
    missingId: {
      id = R.id.backImageView;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result is cast on assignment, so a view of the wrong type fails here with
      // ClassCastException instead of breaking out.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }
      id = R.id.dobTextView;
      LockerRoomTextView dobTextView = ViewBindings.findChildViewById(rootView, id);
      if (dobTextView == null) {
        break missingId;
      }
      id = R.id.fullNameEditText;
      EditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }
      id = R.id.fullNameErrorTextView;
      LockerRoomTextView fullNameErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameErrorTextView == null) {
        break missingId;
      }
      id = R.id.nextButton;
      LockerRoomDefaultButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.profilePictureImageView;
      CircleImageView profilePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureImageView == null) {
        break missingId;
      }
      id = R.id.realNameTooltip;
      ImageView realNameTooltip = ViewBindings.findChildViewById(rootView, id);
      if (realNameTooltip == null) {
        break missingId;
      }
      id = R.id.requiredTextView;
      LockerRoomTextView requiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredTextView == null) {
        break missingId;
      }
      id = R.id.requirementInfo;
      ImageView requirementInfo = ViewBindings.findChildViewById(rootView, id);
      if (requirementInfo == null) {
        break missingId;
      }
      // The root is cast twice, once for rootView and once for populatedCompleteProfileLayout, and
      // a root that is not a ConstraintLayout throws ClassCastException.
      return new CompleteProfilePopulatedBinding((ConstraintLayout) rootView, backImageView,
          dobTextView, fullNameEditText, fullNameErrorTextView, nextButton,
          (ConstraintLayout) rootView, profilePictureImageView, realNameTooltip, requiredTextView,
          requirementInfo);
    }
    // For example, if fullNameEditText is absent, id still holds R.id.fullNameEditText, and
    // getResourceName turns it into its full package:type/name form for the message. Views after
    // it in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
