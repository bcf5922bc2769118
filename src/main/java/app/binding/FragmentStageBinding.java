/*
 * Binds the stage screen, whose FrameLayout root holds five included sections, each wrapped by its
 * own binding class: two live sections, a loading section and two warmup sections. bind finds them
 * under the root in the order liveLayout, stageLiveLayout, stageLoadingLayout, stageWarmupLayout,
 * warmupLayout, binding each one before looking up the next. It throws a NullPointerException
 * naming the first missing id. Within each live or warmup pair, the two fields use different
 * binding classes, so they are not interchangeable.
 */
package app.binding;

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
 * Binding for layout/fragment_stage.xml, written by hand in the form that view binding generates.
 * StageFragment reads liveLayout and warmupLayout; StageStateObserver reads stageLoadingLayout,
 * stageLiveLayout and stageWarmupLayout.
 */
public final class FragmentStageBinding implements ViewBinding {
  /**
   * The root is a FrameLayout rather than a ConstraintLayout, and both getRoot and the cast in
   * bind rely on that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StageLiveLayoutBinding liveLayout;

  @NonNull
  public final StageLiveBinding stageLiveLayout;

  @NonNull
  public final StageLoadingBinding stageLoadingLayout;

  @NonNull
  public final StageWarmupBinding stageWarmupLayout;

  @NonNull
  public final StageWarmupLayoutBinding warmupLayout;

  public FragmentStageBinding(@NonNull FrameLayout rootView,
      @NonNull StageLiveLayoutBinding liveLayout, @NonNull StageLiveBinding stageLiveLayout,
      @NonNull StageLoadingBinding stageLoadingLayout,
      @NonNull StageWarmupBinding stageWarmupLayout,
      @NonNull StageWarmupLayoutBinding warmupLayout) {
    this.rootView = rootView;
    this.liveLayout = liveLayout;
    this.stageLiveLayout = stageLiveLayout;
    this.stageLoadingLayout = stageLoadingLayout;
    this.stageWarmupLayout = stageWarmupLayout;
    this.warmupLayout = warmupLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent supplies layout params only. A true attachToParent
    // requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.fragment_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named by the exception when it is missing.
    int id;
    // Leaving this block means some lookup failed. The return inside is reached only when all five
    // sections were found and bound.
    missingId: {
      id = R.id.liveLayout;
      View liveLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a missing inner view in this section throws before
      // stageLiveLayout is checked.
      StageLiveLayoutBinding binding_liveLayout = StageLiveLayoutBinding.bind(liveLayout);
      id = R.id.stageLiveLayout;
      View stageLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageLiveLayout == null) {
        break missingId;
      }
      StageLiveBinding binding_stageLiveLayout = StageLiveBinding.bind(stageLiveLayout);
      id = R.id.stageLoadingLayout;
      View stageLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageLoadingLayout == null) {
        break missingId;
      }
      StageLoadingBinding binding_stageLoadingLayout = StageLoadingBinding.bind(stageLoadingLayout);
      id = R.id.stageWarmupLayout;
      View stageWarmupLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageWarmupLayout == null) {
        break missingId;
      }
      StageWarmupBinding binding_stageWarmupLayout = StageWarmupBinding.bind(stageWarmupLayout);
      id = R.id.warmupLayout;
      View warmupLayout = ViewBindings.findChildViewById(rootView, id);
      if (warmupLayout == null) {
        break missingId;
      }
      StageWarmupLayoutBinding binding_warmupLayout = StageWarmupLayoutBinding.bind(warmupLayout);
      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentStageBinding((FrameLayout) rootView, binding_liveLayout,
          binding_stageLiveLayout, binding_stageLoadingLayout, binding_stageWarmupLayout,
          binding_warmupLayout);
    }
    // Resolves the id that caused the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
