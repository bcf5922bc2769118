/*
 * Binds the nine child views of a ConstraintLayout-rooted form: two images, a title, a dropdown,
 * email and details fields, an email error label, a report button and a progress bar. inflate
 * creates the layout, optionally attaches it, and passes its root to bind. bind finds each child
 * by id in a fixed order and either builds the binding with all of them or throws naming the first
 * one missing. Every field is final and set once, so a binding keeps the views that were found at
 * bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/reporting_users.xml, written by hand in the form that view binding generates.
 */
public final class ReportingUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final LockerRoomTextView titleTextView;

  /**
   * Typed as AutoCompleteTextView at lookup. If a view with this id has another type, bind fails
   * with ClassCastException on assignment rather than reporting a missing id.
   */
  @NonNull
  public final AutoCompleteTextView dropdownView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final LockerRoomTextView emailErrorTextView;

  @NonNull
  public final EditText detailsEditText;

  @NonNull
  public final Button reportButton;

  @NonNull
  public final ProgressBar reportProgressBar;

  public ReportingUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView,
      @NonNull ImageView profileImageView,
      @NonNull LockerRoomTextView titleTextView,
      @NonNull AutoCompleteTextView dropdownView,
      @NonNull EditText emailEditText,
      @NonNull LockerRoomTextView emailErrorTextView,
      @NonNull EditText detailsEditText,
      @NonNull Button reportButton,
      @NonNull ProgressBar reportProgressBar) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.profileImageView = profileImageView;
    this.titleTextView = titleTextView;
    this.dropdownView = dropdownView;
    this.emailEditText = emailEditText;
    this.emailErrorTextView = emailErrorTextView;
    this.detailsEditText = detailsEditText;
    this.reportButton = reportButton;
    this.reportProgressBar = reportProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportingUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportingUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params from it, and attaching is
    // left to addView so that bind gets the inflated root. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.reporting_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportingUsersBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Each lookup below sets id before searching, and a miss breaks straight to the throw after
    // this block. That leaves id naming the view that was not found, and skips every later lookup.
    missingId: {
      // The lookups run in the constructor's argument order and stop at the first miss. If both
      // closeImageView and profileImageView are absent, only closeImageView is reported.
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }
      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      LockerRoomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.dropdownView;
      AutoCompleteTextView dropdownView = ViewBindings.findChildViewById(rootView, id);
      if (dropdownView == null) {
        break missingId;
      }
      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }
      id = R.id.emailErrorTextView;
      LockerRoomTextView emailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTextView == null) {
        break missingId;
      }
      id = R.id.detailsEditText;
      EditText detailsEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailsEditText == null) {
        break missingId;
      }
      id = R.id.reportButton;
      Button reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }
      id = R.id.reportProgressBar;
      ProgressBar reportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (reportProgressBar == null) {
        break missingId;
      }
      // Reached only when all nine lookups returned a view. A root that is not a ConstraintLayout
      // still fails here with ClassCastException.
      return new ReportingUsersBinding((ConstraintLayout) rootView, closeImageView, profileImageView, titleTextView, dropdownView, emailEditText, emailErrorTextView, detailsEditText, reportButton, reportProgressBar);
    }
    // For example, a layout lacking the report button breaks out with id equal to
    // R.id.reportButton, so the message ends in id/reportButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
