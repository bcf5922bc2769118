/*
 * Binds an inflated solta_ro_populated layout, whose FrameLayout root must contain a RecyclerView
 * with id soltaRoList; bind returns the binding or throws naming that id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.solta_ro_populated.
 */
public final class SoltaRoPopulatedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView soltaRoList;

  public SoltaRoPopulatedBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView soltaRoList) {
    this.rootView = rootView;
    this.soltaRoList = soltaRoList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoltaRoPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoltaRoPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters. addView attaches, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.solta_ro_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoltaRoPopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    // Breaking out skips the return, so the throw below runs only for a missing list.
    missingId: {
      id = R.id.soltaRoList;
      // Looked up among the root's descendants; the root itself is never matched.
      RecyclerView soltaRoList = ViewBindings.findChildViewById(rootView, id);
      if (soltaRoList == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new SoltaRoPopulatedBinding((FrameLayout) rootView, soltaRoList);
    }
    // id is still R.id.soltaRoList, given as its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
