/*
 * Binds the room editing layout: inflate turns the layout resource into views and passes the root
 * to bind, which finds a close icon, two text inputs and a save label, then wraps them with the
 * root. bind checks the ids in the order close, subtitle, title, save; the first one with no view
 * stops the search, and its resource name is reported in a NullPointerException.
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

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/activity_edit_room.xml, written by hand in the form that view binding generates.
 */
public final class ActivityEditRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final EditText roomSubtitleEditText;

  @NonNull
  public final EditText roomTitleEditText;

  @NonNull
  public final LockerRoomTextView saveTextView;

  /**
   * Assigns the root and four views without checks; the non-null guarantee comes from bind.
   */
  public ActivityEditRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull EditText roomSubtitleEditText,
      @NonNull EditText roomTitleEditText, @NonNull LockerRoomTextView saveTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.roomSubtitleEditText = roomSubtitleEditText;
    this.roomTitleEditText = roomTitleEditText;
    this.saveTextView = saveTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked; the parent still
    // supplies layout params even when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_edit_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditRoomBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Any break out of this block skips the return, so control reaches the exception only after a
    // lookup found nothing, with id still holding that lookup's value; for example, a layout
    // without saveTextView passes three checks and then fails with id set to R.id.saveTextView.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = R.id.roomSubtitleEditText;
      EditText roomSubtitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (roomSubtitleEditText == null) {
        break missingId;
      }
      id = R.id.roomTitleEditText;
      EditText roomTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (roomTitleEditText == null) {
        break missingId;
      }
      id = R.id.saveTextView;
      LockerRoomTextView saveTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }
      return new ActivityEditRoomBinding((ConstraintLayout) rootView, closeImageView,
          roomSubtitleEditText, roomTitleEditText, saveTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
