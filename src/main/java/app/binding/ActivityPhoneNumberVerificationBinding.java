/*
 * Binds the phone number verification layout: inflate turns the layout resource into views under a
 * LinearLayout root and passes that root to bind. bind looks up, in order, a back icon, a
 * subtitle, a verification code input, an error label and a loading animation, and builds the
 * binding only once every lookup has found a view. If an id has no view, the search stops there
 * and bind throws a NullPointerException carrying its resource name, so later ids are never
 * checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jkb.vcedittext.VerificationCodeEditText;
import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/activity_phone_number_verification.xml, written by hand in the form that view binding generates.
 */
public final class ActivityPhoneNumberVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LockerRoomTextView subtitleTextView;

  @NonNull
  public final VerificationCodeEditText verificationEditText;

  @NonNull
  public final LockerRoomTextView errorTextView;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  /**
   * Assigns the root and five views without checks; bind supplies views it has already found.
   */
  public ActivityPhoneNumberVerificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageView, @NonNull LockerRoomTextView subtitleTextView, @NonNull VerificationCodeEditText verificationEditText, @NonNull LockerRoomTextView errorTextView, @NonNull LottieAnimationView loadingLottieAnimationView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.subtitleTextView = subtitleTextView;
    this.verificationEditText = verificationEditText;
    this.errorTextView = errorTextView;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand when asked, so the parent still supplies
   * layout params even when attachToParent is false.
   */
  @NonNull
  public static ActivityPhoneNumberVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_number_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberVerificationBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup first stores its id, so the exception below can name the id whose lookup
    // returned null; for example, a layout missing the error label fails with id equal to
    // R.id.errorTextView after three lookups succeeded.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      LockerRoomTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.verificationEditText;
      // The generic lookup result is cast to the declared type on assignment, so a view of a
      // different class under this id raises ClassCastException rather than the missing-view
      // error.
      VerificationCodeEditText verificationEditText = ViewBindings.findChildViewById(rootView, id);
      if (verificationEditText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      LockerRoomTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.loadingLottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }

      return new ActivityPhoneNumberVerificationBinding((LinearLayout) rootView, backImageView, subtitleTextView, verificationEditText, errorTextView, loadingLottieAnimationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
