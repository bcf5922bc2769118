/*
 * Ties the follow screen's layout to typed fields: a close image, the user name text, a tab row
 * and a view pager. inflate builds R.layout.activity_follow and hands the root to bind, which
 * finds the four views by id beneath the root. Any missing view stops the lookup and ends in a
 * NullPointerException that names it. The binding only exposes the tabs and the pager; it does not
 * connect them.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.LockerRoomTextView;

/**
 * Binding for R.layout.activity_follow.
 */
public final class ActivityFollowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeActivityFollow;

  @NonNull
  public final LockerRoomTextView userNameTextView;

  @NonNull
  public final TabLayout followTabs;

  @NonNull
  public final ViewPager followViewPager;

  public ActivityFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeActivityFollow,
      @NonNull LockerRoomTextView userNameTextView,
      @NonNull TabLayout followTabs,
      @NonNull ViewPager followViewPager) {
    this.rootView = rootView;
    this.closeActivityFollow = closeActivityFollow;
    this.userNameTextView = userNameTextView;
    this.followTabs = followTabs;
    this.followViewPager = followViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view fails after addView has
    // already put the root into the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.closeActivityFollow;
      ImageView closeActivityFollow = ViewBindings.findChildViewById(rootView, id);
      if (closeActivityFollow == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      LockerRoomTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.followTabs;
      TabLayout followTabs = ViewBindings.findChildViewById(rootView, id);
      if (followTabs == null) {
        break missingId;
      }

      id = R.id.followViewPager;
      ViewPager followViewPager = ViewBindings.findChildViewById(rootView, id);
      if (followViewPager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new ActivityFollowBinding((LinearLayout) rootView,
          closeActivityFollow,
          userNameTextView,
          followTabs,
          followViewPager);
    }
    // id still holds the view whose lookup failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
