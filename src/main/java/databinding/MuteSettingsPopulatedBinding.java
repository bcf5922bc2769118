/*
 * Holds the views of the mute_settings_populated layout: a LinearLayout root and three radio
 * buttons, radioButton15Minutes, radioButton1Hour and radioButton24hours. inflate builds the tree
 * and passes its root to bind, which stores the root under a second field name and then resolves
 * the three buttons in order. A missing button stops bind with an exception naming it; otherwise
 * the constructor fills all five fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.mute_settings_populated.
 */
public final class MuteSettingsPopulatedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set from the same cast as rootView in bind, so it refers to the same LinearLayout rather than
   * to a child.
   */
  @NonNull
  public final LinearLayout galteMexPopulatedConstraintLayout;

  @NonNull
  public final RadioButton radioButton15Minutes;

  @NonNull
  public final RadioButton radioButton1Hour;

  @NonNull
  public final RadioButton radioButton24hours;

  public MuteSettingsPopulatedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout galteMexPopulatedConstraintLayout,
      @NonNull RadioButton radioButton15Minutes,
      @NonNull RadioButton radioButton1Hour,
      @NonNull RadioButton radioButton24hours) {
    this.rootView = rootView;
    this.galteMexPopulatedConstraintLayout = galteMexPopulatedConstraintLayout;
    this.radioButton15Minutes = radioButton15Minutes;
    this.radioButton1Hour = radioButton1Hour;
    this.radioButton24hours = radioButton24hours;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MuteSettingsPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view has no parent; callers add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MuteSettingsPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.mute_settings_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MuteSettingsPopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing button could be reported.
      LinearLayout galteMexPopulatedConstraintLayout = (LinearLayout) rootView;

      // Buttons are looked up in the order 15 minutes, 1 hour, 24 hours; if the first two exist
      // and radioButton24hours does not, the error names radioButton24hours.
      id = R.id.radioButton15Minutes;
      // A view with this id that is not a RadioButton fails with ClassCastException instead of
      // counting as missing.
      RadioButton radioButton15Minutes = ViewBindings.findChildViewById(rootView, id);
      if (radioButton15Minutes == null) {
        break missingId;
      }

      id = R.id.radioButton1Hour;
      RadioButton radioButton1Hour = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1Hour == null) {
        break missingId;
      }

      id = R.id.radioButton24hours;
      RadioButton radioButton24hours = ViewBindings.findChildViewById(rootView, id);
      if (radioButton24hours == null) {
        break missingId;
      }

      // Reached only when all three buttons were found; rootView and
      // galteMexPopulatedConstraintLayout get the same view.
      return new MuteSettingsPopulatedBinding((LinearLayout) rootView,
          galteMexPopulatedConstraintLayout,
          radioButton15Minutes,
          radioButton1Hour,
          radioButton24hours);
    }
    // The message gives the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
