/*
 * Holds typed references to the thirteen child views of the create_room_populated layout, together
 * with its ConstraintLayout root: one image view, five EditTexts, two text views, three
 * SwitchMaterial toggles, a button and a progress bar. The root is inflated detached, added to a
 * parent when asked, and passed to bind. bind looks up each child by id in the same order as the
 * fields and constructor parameters. A missing child stops bind with a NullPointerException naming
 * its resource id, so bind returns a binding only when every view was found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.lordarel.disco.R;

/**
 * Binding for layout/create_room_populated.xml, written by hand in the form that view binding generates.
 */
public final class CreateRoomPopulatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final EditText titleEditText;

  @NonNull
  public final EditText subtitleEditText;

  @NonNull
  public final TextView selectOrbitTextView;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final EditText hostUrisEditText;

  @NonNull
  public final SwitchMaterial textChatSwitch;

  @NonNull
  public final SwitchMaterial recordingSwitch;

  @NonNull
  public final EditText recordingEmailEditText;

  @NonNull
  public final TextView invalidEmailTextView;

  @NonNull
  public final SwitchMaterial musicStreamingSwitch;

  @NonNull
  public final Button primaryActionButton;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * The constructor stores the references as given without checking them. bind is the path that
   * ensures none is null, so callers who construct a binding directly take on that rule.
   */
  public CreateRoomPopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView,
      @NonNull EditText titleEditText,
      @NonNull EditText subtitleEditText,
      @NonNull TextView selectOrbitTextView,
      @NonNull EditText passwordEditText,
      @NonNull EditText hostUrisEditText,
      @NonNull SwitchMaterial textChatSwitch,
      @NonNull SwitchMaterial recordingSwitch,
      @NonNull EditText recordingEmailEditText,
      @NonNull TextView invalidEmailTextView,
      @NonNull SwitchMaterial musicStreamingSwitch,
      @NonNull Button primaryActionButton,
      @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.titleEditText = titleEditText;
    this.subtitleEditText = subtitleEditText;
    this.selectOrbitTextView = selectOrbitTextView;
    this.passwordEditText = passwordEditText;
    this.hostUrisEditText = hostUrisEditText;
    this.textChatSwitch = textChatSwitch;
    this.recordingSwitch = recordingSwitch;
    this.recordingEmailEditText = recordingEmailEditText;
    this.invalidEmailTextView = invalidEmailTextView;
    this.musicStreamingSwitch = musicStreamingSwitch;
    this.primaryActionButton = primaryActionButton;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateRoomPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attach, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateRoomPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.create_room_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateRoomPopulatedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When the block is left early, id keeps the failing
    // id, which is how the exception knows which view was missing.
    int id;
    // This is the break target for all thirteen null checks; leaving the block without returning
    // means one lookup failed.
    missingId: {
      id = R.id.closeImageView;
      // findChildViewById returns null when no view below rootView has the id. The result is cast
      // on assignment, so a view of another type raises ClassCastException instead of breaking
      // out.
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      EditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.subtitleEditText;
      EditText subtitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleEditText == null) {
        break missingId;
      }

      id = R.id.selectOrbitTextView;
      TextView selectOrbitTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectOrbitTextView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.hostUrisEditText;
      EditText hostUrisEditText = ViewBindings.findChildViewById(rootView, id);
      if (hostUrisEditText == null) {
        break missingId;
      }

      id = R.id.textChatSwitch;
      // These lookups must find a SwitchMaterial or a subclass of it, not a plain Switch, or the
      // cast on assignment fails.
      SwitchMaterial textChatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textChatSwitch == null) {
        break missingId;
      }

      id = R.id.recordingSwitch;
      SwitchMaterial recordingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recordingSwitch == null) {
        break missingId;
      }

      id = R.id.recordingEmailEditText;
      EditText recordingEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (recordingEmailEditText == null) {
        break missingId;
      }

      id = R.id.invalidEmailTextView;
      TextView invalidEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmailTextView == null) {
        break missingId;
      }

      id = R.id.musicStreamingSwitch;
      SwitchMaterial musicStreamingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (musicStreamingSwitch == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      Button primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. Swapping two views of the
      // same type, such as two of the EditTexts, would still compile but would bind the wrong
      // views.
      return new CreateRoomPopulatedBinding((ConstraintLayout) rootView, closeImageView, titleEditText, subtitleEditText, selectOrbitTextView, passwordEditText, hostUrisEditText, textChatSwitch, recordingSwitch, recordingEmailEditText, invalidEmailTextView, musicStreamingSwitch, primaryActionButton, loadingProgressBar);
    }
    // For example, if recordingSwitch is missing, the first seven lookups succeed, id is
    // R.id.recordingSwitch, and the message ends with that id's full resource name. The remaining
    // five views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
