/*
 * Binds the phone number entry layout, whose LinearLayout root contains a back icon, title and
 * subtitle labels, an international phone input and a next button. inflate builds the views from
 * the layout resource and passes the root to bind, which looks the ids up in that order. The first
 * id without a view halts bind with a NullPointerException naming that id; the binding is created
 * only when all five are found.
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

import com.spotify.intlphoneinput.IntlPhoneInput;
import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/activity_phonenumber.xml, written by hand in the form that view binding generates.
 */
public final class ActivityPhonenumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LockerRoomTextView titleTextView;

  @NonNull
  public final LockerRoomTextView subtitleTextView;

  @NonNull
  public final IntlPhoneInput phoneInput;

  @NonNull
  public final LockerRoomDefaultButton nextButton;

  /**
   * Stores the root and five views exactly as passed; no lookup or null check happens here.
   */
  public ActivityPhonenumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageView, @NonNull LockerRoomTextView titleTextView, @NonNull LockerRoomTextView subtitleTextView, @NonNull IntlPhoneInput phoneInput, @NonNull LockerRoomDefaultButton nextButton) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.phoneInput = phoneInput;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phonenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonenumberBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Breaking out of this block goes straight to the exception and leaves id at the failed
    // lookup; for example, if only nextButton is missing, four lookups succeed and the message
    // names R.id.nextButton.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      LockerRoomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      LockerRoomTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      IntlPhoneInput phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LockerRoomDefaultButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown even though every lookup passed.
      return new ActivityPhonenumberBinding((LinearLayout) rootView, backImageView, titleTextView, subtitleTextView, phoneInput, nextButton);
    }
    // getResourceName expands the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
