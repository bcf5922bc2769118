/*
 * Shared three-argument inflater for the recently-saved header. It inflates the layout, attaches
 * it to the parent when asked, and wraps the root text view in a RecentlySavedHeaderBinding.
 */
package search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.RecentlySavedHeaderBinding;

import cm.q;


import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

import java.util.Objects;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RecentlySavedHeaderInflater extends FunctionReferenceImpl implements q {
  public static final RecentlySavedHeaderInflater INSTANCE = new RecentlySavedHeaderInflater();

  public RecentlySavedHeaderInflater() {
    super(3, RecentlySavedHeaderBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lio/lordarel/disco/databinding/RecentlySavedHeaderBinding;", 0);
  }

  @Override
  public final Object e(Object inflaterArg, Object parentArg, Object attachArg) {
    LayoutInflater inflater = (LayoutInflater) inflaterArg;
    ViewGroup parent = (ViewGroup) parentArg;
    boolean attachToParent = (Boolean) attachArg;
    Intrinsics.checkNotNullParameter(inflater, "p0");
    // Always inflates detached and then adds the view itself when asked, so parent must be
    // non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.recently_saved_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // The layout's root must be a LockerRoomTextView, or this cast throws ClassCastException.
    LockerRoomTextView recentlySavedHeader = (LockerRoomTextView) view;
    Objects.requireNonNull(recentlySavedHeader, "rootView");
    RecentlySavedHeaderBinding binding = new RecentlySavedHeaderBinding((LockerRoomTextView) view);
    return binding;
  }
}
