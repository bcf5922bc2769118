/*
 * Binds the fragment_dialog_with_edit_text layout, whose root is a CardView rather than a
 * ConstraintLayout, and exposes seven child views: an EditText, four LockerRoomTextViews and two
 * LockerRoomDefaultButtons. inflate builds the tree unattached, adds it to parent on request, then
 * calls bind. bind looks up each id in order and throws NullPointerException naming the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/fragment_dialog_with_edit_text.xml, written by hand in the form that view binding generates.
 */
public final class FragmentDialogWithEditTextBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and the cast in bind requires the inflated
   * root to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LockerRoomTextView editTextHintLabel;

  @NonNull
  public final LockerRoomTextView errorTextView;

  @NonNull
  public final LockerRoomTextView messageTextView;

  @NonNull
  public final LockerRoomDefaultButton primaryActionButton;

  @NonNull
  public final LockerRoomDefaultButton secondaryActionButton;

  @NonNull
  public final LockerRoomTextView titleTextView;

  /**
   * No checks are made here; bind supplies views it has already confirmed exist.
   */
  public FragmentDialogWithEditTextBinding(@NonNull CardView rootView, @NonNull EditText editText,
      @NonNull LockerRoomTextView editTextHintLabel, @NonNull LockerRoomTextView errorTextView,
      @NonNull LockerRoomTextView messageTextView,
      @NonNull LockerRoomDefaultButton primaryActionButton,
      @NonNull LockerRoomDefaultButton secondaryActionButton,
      @NonNull LockerRoomTextView titleTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextHintLabel = editTextHintLabel;
    this.errorTextView = errorTextView;
    this.messageTextView = messageTextView;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent, so the root has no parent layout params and
   * stays detached.
   */
  @NonNull
  public static FragmentDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogWithEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment happens below via addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_with_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogWithEditTextBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Lookups run in field order, editText through titleTextView, each setting id first; a break
    // leaves id on the first absent view, so with editText and titleTextView both missing, only
    // editText is named.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.editTextHintLabel;
      LockerRoomTextView editTextHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (editTextHintLabel == null) {
        break missingId;
      }
      id = R.id.errorTextView;
      LockerRoomTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }
      id = R.id.messageTextView;
      LockerRoomTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }
      id = R.id.primaryActionButton;
      LockerRoomDefaultButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }
      id = R.id.secondaryActionButton;
      LockerRoomDefaultButton secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      LockerRoomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // A root that is not a CardView throws ClassCastException here, after all seven lookups
      // succeeded.
      return new FragmentDialogWithEditTextBinding((CardView) rootView, editText, editTextHintLabel,
          errorTextView, messageTextView, primaryActionButton, secondaryActionButton,
          titleTextView);
    }
    // Reached only by a break; getResourceName gives the id's full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
