/*
 * Binds the AlneMex bottom sheet layout, which holds a cancel label, a GiphyGridView and a search
 * bar under a ConstraintLayout root. inflate creates the views from the layout resource and passes
 * the root to bind, which looks up the three ids in that order and builds the binding only after
 * all are found. The first id with no view makes bind throw a NullPointerException that names it.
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

import com.giphy.sdk.ui.views.GiphyGridView;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;
import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;

/**
 * Binding for layout/alne_mex_bottom_sheet.xml, written by hand in the form that view binding generates.
 */
public final class AlneMexBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockerRoomTextView cancelTextView;

  @NonNull
  public final GiphyGridView giphyGridView;

  @NonNull
  public final LockerRoomSearchBar searchBar;

  /**
   * Keeps the given views unchecked; bind is the path that has already confirmed each one was
   * found.
   */
  public AlneMexBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockerRoomTextView cancelTextView, @NonNull GiphyGridView giphyGridView,
      @NonNull LockerRoomSearchBar searchBar) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.giphyGridView = giphyGridView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlneMexBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlneMexBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.alne_mex_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlneMexBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Control leaves this block either by the return or by a break; after a break, id names the
    // lookup that failed, for example R.id.searchBar when only the search bar is absent.
    missingId: {
      id = R.id.cancelTextView;
      LockerRoomTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }
      id = R.id.giphyGridView;
      GiphyGridView giphyGridView = ViewBindings.findChildViewById(rootView, id);
      if (giphyGridView == null) {
        break missingId;
      }
      id = R.id.searchBar;
      LockerRoomSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AlneMexBottomSheetBinding((ConstraintLayout) rootView, cancelTextView,
          giphyGridView, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
