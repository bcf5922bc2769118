/*
 * Binds the fragment_welno_nia layout: a LinearLayout root holding a title and seven other views
 * whose ids end in Button, all of the same custom text view type. inflate creates the tree
 * detached, optionally adds it to parent, and passes it to bind. bind looks up eight ids in a
 * fixed order and returns a binding only if all are present; otherwise it throws a
 * NullPointerException naming the first absent id. Every field is a plain view, and no nested
 * bindings are involved.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.fragment_welno_nia.
 */
public final class FragmentWelnoNiaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LockerRoomTextView hostControlsTitle;

  /**
   * Although it is named as a button, it is declared as the custom text view type. bind assigns
   * the lookup result to that type, so the layout's view with this id must be that type or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LockerRoomTextView viewProfileButton;

  @NonNull
  public final LockerRoomTextView inviteSpeakButton;

  @NonNull
  public final LockerRoomTextView removeSpeakerButton;

  @NonNull
  public final LockerRoomTextView makeHostProfileButton;

  @NonNull
  public final LockerRoomTextView moveRoomButton;

  @NonNull
  public final LockerRoomTextView banUserButton;

  @NonNull
  public final LockerRoomTextView shutDownRoomButton;

  /**
   * The constructor stores the references as given without checking them; bind is the path that
   * guarantees all eight are non-null.
   */
  public FragmentWelnoNiaBinding(@NonNull LinearLayout rootView,
      @NonNull LockerRoomTextView hostControlsTitle,
      @NonNull LockerRoomTextView viewProfileButton,
      @NonNull LockerRoomTextView inviteSpeakButton,
      @NonNull LockerRoomTextView removeSpeakerButton,
      @NonNull LockerRoomTextView makeHostProfileButton,
      @NonNull LockerRoomTextView moveRoomButton,
      @NonNull LockerRoomTextView banUserButton,
      @NonNull LockerRoomTextView shutDownRoomButton) {
    this.rootView = rootView;
    this.hostControlsTitle = hostControlsTitle;
    this.viewProfileButton = viewProfileButton;
    this.inviteSpeakButton = inviteSpeakButton;
    this.removeSpeakerButton = removeSpeakerButton;
    this.makeHostProfileButton = makeHostProfileButton;
    this.moveRoomButton = moveRoomButton;
    this.banUserButton = banUserButton;
    this.shutDownRoomButton = shutDownRoomButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelnoNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelnoNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind later casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_welno_nia, parent, false);
    // parent is dereferenced only on this branch, so it must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout containing all eight ids below among its
   * descendants. ViewBindings.findChildViewById searches under the root's children, so the root's
   * own id is never matched.
   */
  @NonNull
  public static FragmentWelnoNiaBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // A break from any check below lands on the throw after this block. The return at the block's
    // end is the only normal exit.
    missingId: {
      // Each step stores its id before the lookup, so at a break id identifies the view that was
      // absent. The checks stop at the first gap and run in the order listed.
      id = R.id.hostControlsTitle;
      LockerRoomTextView hostControlsTitle = ViewBindings.findChildViewById(rootView, id);
      if (hostControlsTitle == null) {
        break missingId;
      }

      id = R.id.viewProfileButton;
      LockerRoomTextView viewProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileButton == null) {
        break missingId;
      }

      id = R.id.inviteSpeakButton;
      LockerRoomTextView inviteSpeakButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteSpeakButton == null) {
        break missingId;
      }

      id = R.id.removeSpeakerButton;
      LockerRoomTextView removeSpeakerButton = ViewBindings.findChildViewById(rootView, id);
      if (removeSpeakerButton == null) {
        break missingId;
      }

      id = R.id.makeHostProfileButton;
      LockerRoomTextView makeHostProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (makeHostProfileButton == null) {
        break missingId;
      }

      id = R.id.moveRoomButton;
      LockerRoomTextView moveRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (moveRoomButton == null) {
        break missingId;
      }

      id = R.id.banUserButton;
      LockerRoomTextView banUserButton = ViewBindings.findChildViewById(rootView, id);
      if (banUserButton == null) {
        break missingId;
      }

      id = R.id.shutDownRoomButton;
      LockerRoomTextView shutDownRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (shutDownRoomButton == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root must be a LinearLayout, or this cast throws
      // ClassCastException after all the lookups have already run.
      return new FragmentWelnoNiaBinding((LinearLayout) rootView,
          hostControlsTitle,
          viewProfileButton,
          inviteSpeakButton,
          removeSpeakerButton,
          makeHostProfileButton,
          moveRoomButton,
          banUserButton,
          shutDownRoomButton);
    }
    // For example, if moveRoomButton is the first id absent, id was last set to
    // R.id.moveRoomButton, and its resource name is reported even when banUserButton or
    // shutDownRoomButton are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
