package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.view_horizontal_wrapper, a ConstraintLayout holding one horizontal
 * RecyclerView. Callers also build it around other content roots (a LinearLayout list and its
 * container) and pass a variant number, so root and recyclerView are kept as plain views and
 * callers cast them.
 */
public final class ContentBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View recyclerView;

  public final int variant;

  public ContentBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView,
      int variant) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.variant = variant;
  }

  public ContentBinding(@NonNull LinearLayout root, @NonNull LinearLayout content, int variant) {
    this.root = root;
    this.recyclerView = content;
    this.variant = variant;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_horizontal_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ContentBinding((ConstraintLayout) rootView, recyclerView, 0);
  }
}
