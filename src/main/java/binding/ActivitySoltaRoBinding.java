/*
 * Ties the R.layout.activity_solta_ro screen to typed fields: a close image, a search bar, a
 * content frame, four included layouts and a bottom button. inflate builds the layout and passes
 * the root to bind, which looks up each view by id beneath the root in field order. The four
 * included layouts are found as plain views and handed to their own binding classes, so those
 * fields hold bindings rather than views. The first id that is not found ends the lookup with a
 * NullPointerException naming it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;
import io.lordarel.disco.ui.components.buttons.LockerRoomDefaultButton;
import io.lordarel.disco.ui.components.search.LockerRoomSearchBar;

/**
 * Binding for R.layout.activity_solta_ro.
 */
public final class ActivitySoltaRoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeActivitySoltaRo;

  @NonNull
  public final LockerRoomSearchBar soltaRoSearchBar;

  @NonNull
  public final FrameLayout contentView;

  /**
   * These fields hold the bindings of included layouts, each built from the view with the matching
   * id.
   */
  @NonNull
  public final SoltaRoLoadingBinding soltaRoLoadingLayout;

  @NonNull
  public final SoltaRoEmptyBinding soltaRoEmptyLayout;

  @NonNull
  public final SoltaRoErrorBinding soltaRoErrorLayout;

  @NonNull
  public final SoltaRoPopulatedBinding soltaRoPopulatedLayout;

  @NonNull
  public final LockerRoomDefaultButton soltaRoButton;

  public ActivitySoltaRoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeActivitySoltaRo,
      @NonNull LockerRoomSearchBar soltaRoSearchBar,
      @NonNull FrameLayout contentView,
      @NonNull SoltaRoLoadingBinding soltaRoLoadingLayout,
      @NonNull SoltaRoEmptyBinding soltaRoEmptyLayout,
      @NonNull SoltaRoErrorBinding soltaRoErrorLayout,
      @NonNull SoltaRoPopulatedBinding soltaRoPopulatedLayout,
      @NonNull LockerRoomDefaultButton soltaRoButton) {
    this.rootView = rootView;
    this.closeActivitySoltaRo = closeActivitySoltaRo;
    this.soltaRoSearchBar = soltaRoSearchBar;
    this.contentView = contentView;
    this.soltaRoLoadingLayout = soltaRoLoadingLayout;
    this.soltaRoEmptyLayout = soltaRoEmptyLayout;
    this.soltaRoErrorLayout = soltaRoErrorLayout;
    this.soltaRoPopulatedLayout = soltaRoPopulatedLayout;
    this.soltaRoButton = soltaRoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoltaRoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and gets no parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoltaRoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is added to the parent by hand after inflation so that the root, not the parent, is
    // returned. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_solta_ro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoltaRoBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.closeActivitySoltaRo;
      ImageView closeActivitySoltaRo = ViewBindings.findChildViewById(rootView, id);
      if (closeActivitySoltaRo == null) {
        break missingId;
      }

      id = R.id.soltaRoSearchBar;
      LockerRoomSearchBar soltaRoSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (soltaRoSearchBar == null) {
        break missingId;
      }

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.soltaRoLoadingLayout;
      // Looked up as a plain View and handed to SoltaRoLoadingBinding.bind, which receives that
      // included layout's root.
      View soltaRoLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (soltaRoLoadingLayout == null) {
        break missingId;
      }
      // The included binding is built before the remaining ids are checked, so it is created even
      // if a later view such as soltaRoButton turns out to be missing.
      SoltaRoLoadingBinding binding_soltaRoLoadingLayout = SoltaRoLoadingBinding.bind(soltaRoLoadingLayout);

      id = R.id.soltaRoEmptyLayout;
      View soltaRoEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (soltaRoEmptyLayout == null) {
        break missingId;
      }
      SoltaRoEmptyBinding binding_soltaRoEmptyLayout = SoltaRoEmptyBinding.bind(soltaRoEmptyLayout);

      id = R.id.soltaRoErrorLayout;
      View soltaRoErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (soltaRoErrorLayout == null) {
        break missingId;
      }
      SoltaRoErrorBinding binding_soltaRoErrorLayout = SoltaRoErrorBinding.bind(soltaRoErrorLayout);

      id = R.id.soltaRoPopulatedLayout;
      View soltaRoPopulatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (soltaRoPopulatedLayout == null) {
        break missingId;
      }
      SoltaRoPopulatedBinding binding_soltaRoPopulatedLayout = SoltaRoPopulatedBinding.bind(soltaRoPopulatedLayout);

      // The button is checked last; if only it is missing, all four included bindings have already
      // been built and are discarded.
      id = R.id.soltaRoButton;
      LockerRoomDefaultButton soltaRoButton = ViewBindings.findChildViewById(rootView, id);
      if (soltaRoButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type fails with ClassCastException.
      return new ActivitySoltaRoBinding((LinearLayout) rootView,
          closeActivitySoltaRo,
          soltaRoSearchBar,
          contentView,
          binding_soltaRoLoadingLayout,
          binding_soltaRoEmptyLayout,
          binding_soltaRoErrorLayout,
          binding_soltaRoPopulatedLayout,
          soltaRoButton);
    }
    // Every break lands here with id set to the view that was missing, which getResourceName turns
    // into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
