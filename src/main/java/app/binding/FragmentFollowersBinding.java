package app.binding;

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
 * Binding for layout/fragment_followers.xml, written by hand in the form that view binding generates.
 * Its two state layouts are held by the first commit's ModeLayoutHolder and ModeRecyclerHolder, each
 * with the state's ConstraintLayout as both its primary and its secondary layout.
 */
public final class FragmentFollowersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ModeLayoutHolder loading;

  @NonNull
  public final ModeRecyclerHolder populated;

  public FragmentFollowersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModeLayoutHolder loading, @NonNull ModeRecyclerHolder populated) {
    this.rootView = rootView;
    this.loading = loading;
    this.populated = populated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowersBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    missingId: {
      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      id = R.id.populated;
      ConstraintLayout populated = ViewBindings.findChildViewById(rootView, id);
      if (populated == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(populated, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new FragmentFollowersBinding((ConstraintLayout) rootView,
          new ModeLayoutHolder(loading, loading, 0),
          new ModeRecyclerHolder(populated, populated, recyclerView, 0));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
