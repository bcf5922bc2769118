/*
 * Binds the fragment_chat_toggle layout: a root ConstraintLayout with a SwitchMaterial and a
 * LockerRoomDefaultButton. inflate creates the tree without attaching it, optionally adds it to
 * parent, then calls bind. bind finds the switch and then the button by id, and throws
 * NullPointerException naming whichever is missing first.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;

/**
 * Binding for layout/fragment_chat_toggle.xml, written by hand in the form that view binding generates.
 */
public final class FragmentChatToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial allowChatToggleOnOff;

  @NonNull
  public final LockerRoomDefaultButton saveButton;

  public FragmentChatToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial allowChatToggleOnOff, @NonNull LockerRoomDefaultButton saveButton) {
    this.rootView = rootView;
    this.allowChatToggleOnOff = allowChatToggleOnOff;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_chat_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatToggleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // id is set just before each lookup so the break leaves it naming the failed view; if both are
    // missing, only allowChatToggleOnOff is reported because the switch is checked first.
    missingId: {
      id = R.id.allowChatToggleOnOff;
      SwitchMaterial allowChatToggleOnOff = ViewBindings.findChildViewById(rootView, id);
      if (allowChatToggleOnOff == null) {
        break missingId;
      }
      id = R.id.saveButton;
      // The generic lookup casts to LockerRoomDefaultButton at assignment; a view with this id but
      // of another class throws ClassCastException instead of reaching the null check.
      LockerRoomDefaultButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      return new FragmentChatToggleBinding((ConstraintLayout) rootView, allowChatToggleOnOff,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
