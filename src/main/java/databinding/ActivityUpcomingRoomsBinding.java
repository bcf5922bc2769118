/*
 * Gives typed access to the activity_upcoming_rooms view tree: a LinearLayout root with a close
 * image, a RecyclerView, and three included sub-layouts for loading, empty and error content held
 * as their own bindings. The inflate overloads build the tree and pass it to bind, which can also
 * wrap an existing tree. bind looks up the five ids in field order and binds each included layout
 * on the way. It throws a NullPointerException naming the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.activity_upcoming_rooms.
 */
public final class ActivityUpcomingRoomsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final UpcomingRoomsLoadingBinding priviVioLoadingActivity;

  @NonNull
  public final UpcomingRoomsEmptyBinding priviVioEmptyActivity;

  @NonNull
  public final UpcomingRoomsErrorBinding priviVioErrorActivity;

  /**
   * Unlike the three state fields, the list is a plain RecyclerView reference rather than a nested
   * binding; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView priviVioRecyclerView;

  public ActivityUpcomingRoomsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView,
      @NonNull UpcomingRoomsLoadingBinding priviVioLoadingActivity,
      @NonNull UpcomingRoomsEmptyBinding priviVioEmptyActivity,
      @NonNull UpcomingRoomsErrorBinding priviVioErrorActivity,
      @NonNull RecyclerView priviVioRecyclerView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.priviVioLoadingActivity = priviVioLoadingActivity;
    this.priviVioEmptyActivity = priviVioEmptyActivity;
    this.priviVioErrorActivity = priviVioErrorActivity;
    this.priviVioRecyclerView = priviVioRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpcomingRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcomingRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the return value the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_upcoming_rooms, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpcomingRoomsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.priviVioLoadingActivity;
      View priviVioLoadingActivity = ViewBindings.findChildViewById(rootView, id);
      if (priviVioLoadingActivity == null) {
        break missingId;
      }
      // The included layout is bound immediately, so a view missing inside it is reported before
      // the empty, error and list ids are checked.
      UpcomingRoomsLoadingBinding binding_priviVioLoadingActivity = UpcomingRoomsLoadingBinding.bind(priviVioLoadingActivity);

      id = R.id.priviVioEmptyActivity;
      View priviVioEmptyActivity = ViewBindings.findChildViewById(rootView, id);
      if (priviVioEmptyActivity == null) {
        break missingId;
      }
      UpcomingRoomsEmptyBinding binding_priviVioEmptyActivity = UpcomingRoomsEmptyBinding.bind(priviVioEmptyActivity);

      id = R.id.priviVioErrorActivity;
      View priviVioErrorActivity = ViewBindings.findChildViewById(rootView, id);
      if (priviVioErrorActivity == null) {
        break missingId;
      }
      UpcomingRoomsErrorBinding binding_priviVioErrorActivity = UpcomingRoomsErrorBinding.bind(priviVioErrorActivity);

      id = R.id.priviVioRecyclerView;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment.
      RecyclerView priviVioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priviVioRecyclerView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, otherwise ClassCastException.
      return new ActivityUpcomingRoomsBinding((LinearLayout) rootView,
          closeImageView,
          binding_priviVioLoadingActivity,
          binding_priviVioEmptyActivity,
          binding_priviVioErrorActivity,
          priviVioRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
