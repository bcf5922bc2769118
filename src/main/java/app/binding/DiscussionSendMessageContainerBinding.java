/*
 * Binds the discussion_send_message_container layout: a message EditText, seven ImageViews and a
 * ConstraintLayout Group, all under a ConstraintLayout root. inflate inflates the layout detached,
 * adds it to the parent when requested, and calls bind. bind finds the nine children by id in
 * field order. If any is missing, it throws a NullPointerException naming the first such id, so a
 * returned binding has every field set.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for layout/discussion_send_message_container.xml, written by hand in the form that view binding generates.
 */
public final class DiscussionSendMessageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gifButton;

  @NonNull
  public final ImageView gifPreview;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references. It has its own id in the layout and is looked up like any other child.
   */
  @NonNull
  public final Group gifPreviewGroup;

  @NonNull
  public final ImageView optionsButton;

  /**
   * pinActive and pinInactive are separate views, and nothing in this binding switches between
   * them.
   */
  @NonNull
  public final ImageView pinActive;

  @NonNull
  public final ImageView pinInactive;

  @NonNull
  public final ImageView removeGifButton;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final EditText sendMessageEditText;

  /**
   * The parameters mirror field order, and bind passes its lookups in this same order.
   */
  public DiscussionSendMessageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gifButton, @NonNull ImageView gifPreview, @NonNull Group gifPreviewGroup,
      @NonNull ImageView optionsButton, @NonNull ImageView pinActive,
      @NonNull ImageView pinInactive, @NonNull ImageView removeGifButton,
      @NonNull ImageView sendButton, @NonNull EditText sendMessageEditText) {
    this.rootView = rootView;
    this.gifButton = gifButton;
    this.gifPreview = gifPreview;
    this.gifPreviewGroup = gifPreviewGroup;
    this.optionsButton = optionsButton;
    this.pinActive = pinActive;
    this.pinInactive = pinInactive;
    this.removeGifButton = removeGifButton;
    this.sendButton = sendButton;
    this.sendMessageEditText = sendMessageEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionSendMessageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionSendMessageContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so that addView below does the attaching. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.discussion_send_message_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionSendMessageContainerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Every lookup sets id first and breaks out on null, so the code after the block runs only
    // when a view is missing, and id names that view.
    missingId: {
      id = R.id.gifButton;
      ImageView gifButton = ViewBindings.findChildViewById(rootView, id);
      if (gifButton == null) {
        break missingId;
      }
      id = R.id.gifPreview;
      ImageView gifPreview = ViewBindings.findChildViewById(rootView, id);
      if (gifPreview == null) {
        break missingId;
      }
      id = R.id.gifPreviewGroup;
      // The Group is found by id like a normal child, so a layout that drops the Group but keeps
      // the views it referenced still fails bind.
      Group gifPreviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (gifPreviewGroup == null) {
        break missingId;
      }
      id = R.id.optionsButton;
      ImageView optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }
      id = R.id.pinActive;
      ImageView pinActive = ViewBindings.findChildViewById(rootView, id);
      if (pinActive == null) {
        break missingId;
      }
      id = R.id.pinInactive;
      ImageView pinInactive = ViewBindings.findChildViewById(rootView, id);
      if (pinInactive == null) {
        break missingId;
      }
      id = R.id.removeGifButton;
      ImageView removeGifButton = ViewBindings.findChildViewById(rootView, id);
      if (removeGifButton == null) {
        break missingId;
      }
      id = R.id.sendButton;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      id = R.id.sendMessageEditText;
      // This is the last lookup: with only this view missing, all eight earlier lookups succeed
      // and the message names R.id.sendMessageEditText.
      EditText sendMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageEditText == null) {
        break missingId;
      }
      return new DiscussionSendMessageContainerBinding((ConstraintLayout) rootView, gifButton,
          gifPreview, gifPreviewGroup, optionsButton, pinActive, pinInactive, removeGifButton,
          sendButton, sendMessageEditText);
    }
    // getResourceName gives the full package:type/name form of the id, and it throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
