/*
 * Binds the populated notification-preferences screen: a back image, a muted-info text, an on/off
 * switch and three radio buttons under a ConstraintLayout root. inflate builds the view tree and
 * hands it to bind, which finds each child by id in a fixed order and stops at the first absent
 * one, so a binding exists only when every view was found. The root is also exposed publicly as
 * notificationPreferencesPopulatedConstraintLayout.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/notification_preferences_populated.xml, written by hand in the form that view binding generates.
 */
public final class NotificationPreferencesPopulatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final LockerRoomTextView notificationMutedInfo;

  @NonNull
  public final ConstraintLayout notificationPreferencesPopulatedConstraintLayout;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final MaterialRadioButton radioButtonEveryTime;

  @NonNull
  public final MaterialRadioButton radioButtonNever;

  @NonNull
  public final MaterialRadioButton radioButtonSometimes;

  /**
   * Argument order must match the call in bind: the three MaterialRadioButton parameters sit side
   * by side, so swapping two of them would compile yet bind the wrong buttons.
   */
  public NotificationPreferencesPopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull LockerRoomTextView notificationMutedInfo,
      @NonNull ConstraintLayout notificationPreferencesPopulatedConstraintLayout,
      @NonNull SwitchMaterial notificationSwitch, @NonNull MaterialRadioButton radioButtonEveryTime,
      @NonNull MaterialRadioButton radioButtonNever,
      @NonNull MaterialRadioButton radioButtonSometimes) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.notificationMutedInfo = notificationMutedInfo;
    this.notificationPreferencesPopulatedConstraintLayout = notificationPreferencesPopulatedConstraintLayout;
    this.notificationSwitch = notificationSwitch;
    this.radioButtonEveryTime = radioButtonEveryTime;
    this.radioButtonNever = radioButtonNever;
    this.radioButtonSometimes = radioButtonSometimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPreferencesPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPreferencesPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false takes layout params from parent without
    // adding the view; a true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.notification_preferences_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPreferencesPopulatedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      id = R.id.backImageView;
      // findChildViewById returns null when no descendant has the id; because its result is
      // generic, a view of another class under that id throws ClassCastException at this
      // assignment instead.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }
      id = R.id.notificationMutedInfo;
      LockerRoomTextView notificationMutedInfo = ViewBindings.findChildViewById(rootView, id);
      if (notificationMutedInfo == null) {
        break missingId;
      }
      id = R.id.notificationSwitch;
      SwitchMaterial notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }
      id = R.id.radioButtonEveryTime;
      // Each radio button is stored separately; this binding adds no grouping of its own.
      MaterialRadioButton radioButtonEveryTime = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEveryTime == null) {
        break missingId;
      }
      id = R.id.radioButtonNever;
      MaterialRadioButton radioButtonNever = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonNever == null) {
        break missingId;
      }
      id = R.id.radioButtonSometimes;
      MaterialRadioButton radioButtonSometimes = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSometimes == null) {
        break missingId;
      }
      // rootView is passed twice, once as the private root and once as the public layout field,
      // each cast to ConstraintLayout.
      return new NotificationPreferencesPopulatedBinding((ConstraintLayout) rootView, backImageView,
          notificationMutedInfo, (ConstraintLayout) rootView, notificationSwitch,
          radioButtonEveryTime, radioButtonNever, radioButtonSometimes);
    }
    // Only a break reaches here, with id left at the failing lookup: if notificationSwitch is
    // absent, the message names R.id.notificationSwitch and the radio buttons are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
