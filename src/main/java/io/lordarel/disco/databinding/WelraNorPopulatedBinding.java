/*
 * Holds typed references into the welra_nor_populated layout: the root ConstraintLayout, held
 * twice, and a RecyclerView found beneath it. inflate builds the tree and passes its root to bind.
 * bind casts the root and looks the RecyclerView up by id. A null lookup skips construction and
 * ends in a NullPointerException that names the id, so a returned binding always has its
 * RecyclerView.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.welra_nor_populated.
 */
public final class WelraNorPopulatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout as rootView; bind passes one cast root for both.
   */
  @NonNull
  public final ConstraintLayout welraNorPopulatedConstraintLayout;

  @NonNull
  public final RecyclerView welraNorRecyclerview;

  public WelraNorPopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout welraNorPopulatedConstraintLayout,
      @NonNull RecyclerView welraNorRecyclerview) {
    this.rootView = rootView;
    this.welraNorPopulatedConstraintLayout = welraNorPopulatedConstraintLayout;
    this.welraNorRecyclerview = welraNorRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelraNorPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelraNorPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind requires, and
    // parent supplies only layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.welra_nor_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelraNorPopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      ConstraintLayout welraNorPopulatedConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.welraNorRecyclerview;
      // Searches below the root only. A view with this id of another type throws a
      // ClassCastException at this assignment rather than producing null.
      RecyclerView welraNorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (welraNorRecyclerview == null) {
        break missingId;
      }

      return new WelraNorPopulatedBinding((ConstraintLayout) rootView,
          welraNorPopulatedConstraintLayout,
          welraNorRecyclerview);
    }
    // Reached only via the break, with id equal to R.id.welraNorRecyclerview, so the message reads
    // like package:id/welraNorRecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
