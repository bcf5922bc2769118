/*
 * Binds the home screen: tab strip, icon, loading animation, feed pager and create-room button,
 * all under a FrameLayout root. bind finds these five children in a fixed order and throws
 * NullPointerException naming the first one absent. If all are found it passes them to the
 * constructor. Both inflate methods end in bind.
 */
package io.lordarel.disco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ImageView homePriviVioIconImageView;

  @NonNull
  public final LottieAnimationView loadingLottieAnimationView;

  @NonNull
  public final ViewPager homeFeedPager;

  @NonNull
  public final ExtendedFloatingActionButton createRoomFab;

  public FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout homeTabLayout,
      @NonNull ImageView homePriviVioIconImageView,
      @NonNull LottieAnimationView loadingLottieAnimationView,
      @NonNull ViewPager homeFeedPager,
      @NonNull ExtendedFloatingActionButton createRoomFab) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.homePriviVioIconImageView = homePriviVioIconImageView;
    this.loadingLottieAnimationView = loadingLottieAnimationView;
    this.homeFeedPager = homeFeedPager;
    this.createRoomFab = createRoomFab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without receiving the view. The add follows only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      // Lookups run in field order. If homeFeedPager is the only absent view, the first three
      // succeed and the fourth breaks out, so the message names homeFeedPager. A view found under
      // an id but of another class throws ClassCastException at its assignment.
      id = R.id.homeTabLayout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.homePriviVioIconImageView;
      ImageView homePriviVioIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (homePriviVioIconImageView == null) {
        break missingId;
      }

      id = R.id.loadingLottieAnimationView;
      LottieAnimationView loadingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.homeFeedPager;
      ViewPager homeFeedPager = ViewBindings.findChildViewById(rootView, id);
      if (homeFeedPager == null) {
        break missingId;
      }

      id = R.id.createRoomFab;
      ExtendedFloatingActionButton createRoomFab = ViewBindings.findChildViewById(rootView, id);
      if (createRoomFab == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five lookups, so a missing child is reported
      // before a wrong root type.
      return new FragmentHomeBinding((FrameLayout) rootView,
          homeTabLayout,
          homePriviVioIconImageView,
          loadingLottieAnimationView,
          homeFeedPager,
          createRoomFab);
    }
    // getResourceName converts the last assigned id into the full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
