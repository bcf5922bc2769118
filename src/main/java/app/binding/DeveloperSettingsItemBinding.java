/*
 * Binds one developer-settings row from item_developer_settings: a title, a FrameLayout container
 * and a CheckBox under a ConstraintLayout root. The CheckBox is exposed through two fields,
 * toggleOnOff and actionView, and both are set from the same constructor argument. inflate builds
 * the row and hands it to bind, which finds the three children by id and throws on the first one
 * that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for layout/item_developer_settings.xml, written by hand in the form that view binding generates.
 */
public final class DeveloperSettingsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView titleTextView;

  @NonNull
  public final FrameLayout toggleContainer;

  @NonNull
  public final CheckBox toggleOnOff;

  /** The row's action view: the same CheckBox as toggleOnOff, so a tap on the row toggles it. */
  @NonNull
  public final CheckBox actionView;

  /**
   * The constructor takes only three children. actionView has no parameter of its own and always
   * refers to the same object as toggleOnOff.
   */
  public DeveloperSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView titleTextView, @NonNull FrameLayout toggleContainer,
      @NonNull CheckBox toggleOnOff) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.toggleContainer = toggleContainer;
    this.toggleOnOff = toggleOnOff;
    this.actionView = toggleOnOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperSettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from the parent when it is non-null. The row is added to the parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_developer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperSettingsItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Lookups run in the order title, container, checkbox, and after a break id names the lookup
    // that failed.
    missingId: {
      id = R.id.titleTextView;
      LockerRoomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.toggleContainer;
      FrameLayout toggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (toggleContainer == null) {
        break missingId;
      }
      id = R.id.toggleOnOff;
      // Because the search covers the views below rootView, the CheckBox can sit inside
      // toggleContainer and still be found.
      CheckBox toggleOnOff = ViewBindings.findChildViewById(rootView, id);
      if (toggleOnOff == null) {
        break missingId;
      }
      return new DeveloperSettingsItemBinding((ConstraintLayout) rootView, titleTextView,
          toggleContainer, toggleOnOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
