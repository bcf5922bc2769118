/*
 * Collects the views of a form layout: a ConstraintLayout root and an inner form container, a
 * button, an icon, three EditText inputs, and image and text labels for the first two inputs. The
 * constructor only stores what it is handed, and getRoot returns the outer root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import androidx.viewbinding.ViewBinding;

public final class FormLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomDefaultButton button;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText input;

  /**
   * The label is an ImageView; the text that goes with it is held separately in labelText, and
   * likewise secondLabel with secondLabelText.
   */
  @NonNull
  public final ImageView label;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final TextView secondLabelText;

  @NonNull
  public final ImageView secondLabel;

  @NonNull
  public final EditText thirdInput;

  /**
   * Several parameters share a type, so argument order matters. Swapping input, secondInput and
   * thirdInput, or label and secondLabel, still compiles but binds the wrong views.
   */
  public FormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomDefaultButton button, @NonNull ConstraintLayout formLayout,
      @NonNull ImageView icon, @NonNull EditText input, @NonNull ImageView label,
      @NonNull TextView labelText, @NonNull EditText secondInput,
      @NonNull TextView secondLabelText, @NonNull ImageView secondLabel,
      @NonNull EditText thirdInput) {
    this.rootView = rootView;
    this.button = button;
    this.formLayout = formLayout;
    this.icon = icon;
    this.input = input;
    this.label = label;
    this.labelText = labelText;
    this.secondInput = secondInput;
    this.secondLabelText = secondLabelText;
    this.secondLabel = secondLabel;
    this.thirdInput = thirdInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
