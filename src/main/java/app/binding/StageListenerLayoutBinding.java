/*
 * Binds the stage_listener_layout view tree to typed fields: three GreenRoomCircularIconButton
 * children found by id, plus the root ConstraintLayout, which fills two fields.
 * StageLiveBinding.bind calls bind here on its included stageListenerLayout view, so a button
 * missing from this layout also makes that outer bind throw. inflate always ends in bind, so both
 * entry points run the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.GreenRoomCircularIconButton;

/**
 * Binding for layout/stage_listener_layout.xml, written by hand in the form that view binding generates.
 */
public final class StageListenerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as populatedListenerConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GreenRoomCircularIconButton addPersonButton;

  /**
   * Never looked up by id; bind passes rootView for it, so it is the root view itself.
   */
  @NonNull
  public final ConstraintLayout populatedListenerConstraintLayout;

  @NonNull
  public final GreenRoomCircularIconButton shareButton;

  @NonNull
  public final GreenRoomCircularIconButton shopButton;

  public StageListenerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GreenRoomCircularIconButton addPersonButton,
      @NonNull ConstraintLayout populatedListenerConstraintLayout,
      @NonNull GreenRoomCircularIconButton shareButton,
      @NonNull GreenRoomCircularIconButton shopButton) {
    this.rootView = rootView;
    this.addPersonButton = addPersonButton;
    this.populatedListenerConstraintLayout = populatedListenerConstraintLayout;
    this.shareButton = shareButton;
    this.shopButton = shopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageListenerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageListenerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below. A true
    // attachToParent needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.stage_listener_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageListenerLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // The id is stored before each lookup, so a break leaves the id of the first missing view for
    // the exception below.
    missingId: {
      id = R.id.addPersonButton;
      // findChildViewById is generic, so the cast to GreenRoomCircularIconButton happens at this
      // assignment. A view of another type under this id throws ClassCastException, not the
      // missing-view exception.
      GreenRoomCircularIconButton addPersonButton = ViewBindings.findChildViewById(rootView, id);
      if (addPersonButton == null) {
        break missingId;
      }
      id = R.id.shareButton;
      GreenRoomCircularIconButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }
      id = R.id.shopButton;
      GreenRoomCircularIconButton shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }
      // rootView is cast twice, once for the root and once for populatedListenerConstraintLayout.
      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups have passed.
      return new StageListenerLayoutBinding((ConstraintLayout) rootView, addPersonButton,
          (ConstraintLayout) rootView, shareButton, shopButton);
    }
    // Runs only after a break; the resource name makes the message identify which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
