/*
 * Holds typed references to the views of the room_populated layout: its root ConstraintLayout,
 * held under two field names, and the ViewPager inside it. Both inflate overloads build the view
 * tree and pass its root to bind. bind casts the root and looks up the pager by id. The
 * constructor only stores what bind found, so a missing pager ends in a NullPointerException
 * naming its id and no binding is built.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.room_populated.
 */
public final class RoomPopulatedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout populatedConstraintLayout;

  @NonNull
  public final ViewPager roomViewPager;

  public RoomPopulatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout populatedConstraintLayout,
      @NonNull ViewPager roomViewPager) {
    this.rootView = rootView;
    this.populatedConstraintLayout = populatedConstraintLayout;
    this.roomViewPager = roomViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPopulatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the inflater returns this layout's own root, which bind needs,
    // rather than parent; parent still supplies the layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.room_populated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPopulatedBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      ConstraintLayout populatedConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.roomViewPager;
      ViewPager roomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (roomViewPager == null) {
        break missingId;
      }

      return new RoomPopulatedBinding((ConstraintLayout) rootView,
          populatedConstraintLayout,
          roomViewPager);
    }
    // getResourceName returns the full name in the form package:id/roomViewPager, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
