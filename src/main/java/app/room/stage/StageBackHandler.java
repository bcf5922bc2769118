/*
 * Back-press callback for the stage screen that closes the nearest overlay first. It handles
 * showing pending banners first, then the permission requester, and only when neither applies does
 * it pass the press on through the view model. Because it is created enabled, it consumes each
 * back press while registered.
 */
package app.room.stage;

import androidx.activity.OnBackPressedCallback;
import app.room.flows.PredicateAdapter;
import app.ui.widgets.LockerRoomBanner;
import io.lordarel.disco.ui.features.room.stage.StageViewModel;

import java.util.ArrayList;
import java.util.stream.Collectors;

public final class StageBackHandler extends OnBackPressedCallback {
  public final StageFragment stage;

  public StageBackHandler(StageFragment stageFragment) {
    super(true); // Enabled by default
    stage = stageFragment;
  }

  @Override
  public final void handleOnBackPressed() {
    // When pendingItems holds any entry, this branch runs even if none is showing, so the press is
    // consumed without reaching the later branches.
    if (!stage.pendingItems.isEmpty()) {
      ArrayList<LockerRoomBanner.Builder> activeItems = stage
          .pendingItems
          .stream()
          .filter(it -> it.isShowing())
          .collect(Collectors.toCollection(ArrayList::new));

      activeItems.forEach(it -> it.dismiss());
      // The removal test is ActiveFilter, the same isShowing check used for the collection above.
      stage.pendingItems.removeIf(new PredicateAdapter(ActiveFilter.instance, 1));
    } else if (stage.permissionRequester != null && stage.permissionRequester.isShowing()) {
      stage.getStageViewModel().onUserProfileClicked();
      LockerRoomBanner.Builder requester = stage.permissionRequester;
      if (requester != null) {
        requester.dismiss();
      }
    } else {
      StageViewModel stageViewModel = stage.getStageViewModel();
      to.f_2.d(jb.y0.J(stageViewModel), null, null,
          new BackPressMinimizeCollector(stageViewModel), 3);
    }
  }
}
