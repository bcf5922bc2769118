/*
 * Wraps the fragment_mute_settings layout. inflate builds the tree and passes its root to bind,
 * which finds the single included child layout by id and binds it with
 * MuteSettingsPopulatedBinding. If that child is absent, bind throws a NullPointerException naming
 * its id. getRoot returns the FrameLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.lordarel.disco.R;

/**
 * Binding for R.layout.fragment_mute_settings.
 */
public final class FragmentMuteSettingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MuteSettingsPopulatedBinding galteMexPopulatedFragment;

  public FragmentMuteSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull MuteSettingsPopulatedBinding galteMexPopulatedFragment) {
    this.rootView = rootView;
    this.galteMexPopulatedFragment = galteMexPopulatedFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMuteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMuteSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters without adding the
    // view to it. The later addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mute_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMuteSettingsBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception reports the first one missing.
    int id;
    missingId: {
      id = R.id.galteMexPopulatedFragment;
      View galteMexPopulatedFragment = ViewBindings.findChildViewById(rootView, id);
      if (galteMexPopulatedFragment == null) {
        break missingId;
      }
      // Nested binding resolves the child layout's own views, so a view missing inside it surfaces
      // as an exception from MuteSettingsPopulatedBinding.bind.
      MuteSettingsPopulatedBinding binding_galteMexPopulatedFragment = MuteSettingsPopulatedBinding.bind(galteMexPopulatedFragment);

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMuteSettingsBinding((FrameLayout) rootView,
          binding_galteMexPopulatedFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
