/*
 * Collects the views of the edit_profile_populated form into one object: three TextInputEditText
 * and TextInputLayout pairs, three LockerRoomTextView items, an ImageView, a CircleImageView and a
 * LottieAnimationView. inflate builds the tree unattached, optionally adds it to the parent, then
 * calls bind. bind looks up twelve child ids in a fixed order and fails on the first one absent.
 * The root ConstraintLayout is stored both as rootView and as contentLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/edit_profile_populated.xml, written by hand in the form that view binding generates.
 */
public final class EditProfilePopulatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView bioCounterEditText;

  @NonNull
  public final TextInputEditText bioEditText;

  @NonNull
  public final TextInputLayout bioEditTextInputLayout;

  @NonNull
  public final LockerRoomTextView changeProfilePhotoTextView;

  @NonNull
  public final ImageView closeActivityEditProfile;

  /**
   * bind passes the root view here as well, so contentLayout and getRoot() refer to one view; it
   * is not a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView editProfileImage;

  @NonNull
  public final TextInputEditText fullNameEditText;

  @NonNull
  public final TextInputLayout fullNameEditTextInputLayout;

  @NonNull
  public final LockerRoomTextView saveEditProfileTextView;

  @NonNull
  public final LottieAnimationView saveLoadingLottieAnimationView;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameEditTextInputLayout;

  /**
   * Stores each argument as given with no checks; only bind verifies that every view was found, so
   * direct callers must pass non-null views.
   */
  public EditProfilePopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView bioCounterEditText, @NonNull TextInputEditText bioEditText,
      @NonNull TextInputLayout bioEditTextInputLayout,
      @NonNull LockerRoomTextView changeProfilePhotoTextView,
      @NonNull ImageView closeActivityEditProfile, @NonNull ConstraintLayout contentLayout,
      @NonNull CircleImageView editProfileImage, @NonNull TextInputEditText fullNameEditText,
      @NonNull TextInputLayout fullNameEditTextInputLayout,
      @NonNull LockerRoomTextView saveEditProfileTextView,
      @NonNull LottieAnimationView saveLoadingLottieAnimationView,
      @NonNull TextInputEditText usernameEditText,
      @NonNull TextInputLayout usernameEditTextInputLayout) {
    this.rootView = rootView;
    this.bioCounterEditText = bioCounterEditText;
    this.bioEditText = bioEditText;
    this.bioEditTextInputLayout = bioEditTextInputLayout;
    this.changeProfilePhotoTextView = changeProfilePhotoTextView;
    this.closeActivityEditProfile = closeActivityEditProfile;
    this.contentLayout = contentLayout;
    this.editProfileImage = editProfileImage;
    this.fullNameEditText = fullNameEditText;
    this.fullNameEditTextInputLayout = fullNameEditTextInputLayout;
    this.saveEditProfileTextView = saveEditProfileTextView;
    this.saveLoadingLottieAnimationView = saveLoadingLottieAnimationView;
    this.usernameEditText = usernameEditText;
    this.usernameEditTextInputLayout = usernameEditTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static EditProfilePopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfilePopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // explicit addView follows only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.edit_profile_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfilePopulatedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed; lookups
    // run top to bottom, and when several views are missing only the first is reported, for
    // example bioCounterEditText before usernameEditText.
    missingId: {
      id = R.id.bioCounterEditText;
      // findChildViewById is generic, so its result is cast to the declared type at assignment; a
      // view that has the id but another class throws ClassCastException instead of reaching the
      // null check.
      LockerRoomTextView bioCounterEditText = ViewBindings.findChildViewById(rootView, id);
      if (bioCounterEditText == null) {
        break missingId;
      }
      id = R.id.bioEditText;
      TextInputEditText bioEditText = ViewBindings.findChildViewById(rootView, id);
      if (bioEditText == null) {
        break missingId;
      }
      id = R.id.bioEditTextInputLayout;
      TextInputLayout bioEditTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bioEditTextInputLayout == null) {
        break missingId;
      }
      id = R.id.changeProfilePhotoTextView;
      LockerRoomTextView changeProfilePhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeProfilePhotoTextView == null) {
        break missingId;
      }
      id = R.id.closeActivityEditProfile;
      ImageView closeActivityEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityEditProfile == null) {
        break missingId;
      }
      id = R.id.editProfileImage;
      CircleImageView editProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImage == null) {
        break missingId;
      }
      id = R.id.fullNameEditText;
      TextInputEditText fullNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditText == null) {
        break missingId;
      }
      id = R.id.fullNameEditTextInputLayout;
      TextInputLayout fullNameEditTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditTextInputLayout == null) {
        break missingId;
      }
      id = R.id.saveEditProfileTextView;
      LockerRoomTextView saveEditProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveEditProfileTextView == null) {
        break missingId;
      }
      id = R.id.saveLoadingLottieAnimationView;
      LottieAnimationView saveLoadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (saveLoadingLottieAnimationView == null) {
        break missingId;
      }
      id = R.id.usernameEditText;
      TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }
      id = R.id.usernameEditTextInputLayout;
      TextInputLayout usernameEditTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditTextInputLayout == null) {
        break missingId;
      }
      // The root is cast twice, once for rootView and once for contentLayout; a root that is not a
      // ConstraintLayout fails here with ClassCastException after all lookups succeeded.
      return new EditProfilePopulatedBinding((ConstraintLayout) rootView, bioCounterEditText,
          bioEditText, bioEditTextInputLayout, changeProfilePhotoTextView, closeActivityEditProfile,
          (ConstraintLayout) rootView, editProfileImage, fullNameEditText,
          fullNameEditTextInputLayout, saveEditProfileTextView, saveLoadingLottieAnimationView,
          usernameEditText, usernameEditTextInputLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
