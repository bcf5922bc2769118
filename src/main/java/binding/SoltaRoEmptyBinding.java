/*
 * Binds an inflated solta_ro_empty layout, whose FrameLayout root must hold a LockerRoomTextView
 * with id emptyTextView; bind returns the binding or throws naming that id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.solta_ro_empty.
 */
public final class SoltaRoEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LockerRoomTextView emptyTextView;

  public SoltaRoEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LockerRoomTextView emptyTextView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoltaRoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoltaRoEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout parameters. addView attaches
    // when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.solta_ro_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoltaRoEmptyBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // The one null check breaks to the throw after the block; otherwise the block returns.
    missingId: {
      id = R.id.emptyTextView;
      // Searched among the root's descendants, never the root itself, and null when the layout
      // lacks this id.
      LockerRoomTextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new SoltaRoEmptyBinding((FrameLayout) rootView, emptyTextView);
    }
    // Only reached with id equal to R.id.emptyTextView, reported by its full package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
