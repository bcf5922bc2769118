/*
 * On each navigation change, posts an effect to the main view model. The effect is ShowSettings
 * when the new destination's id is in destinationIds and ShowRules otherwise.
 */
package app.main;

import io.lordarel.disco.ui.features.main.MainActivity;
import io.lordarel.disco.ui.features.main.MainViewModel;

import java.util.List;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;
    public final List<Integer> destinationIds;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        MainActivity activity = this.activity;
        MainActivity.Companion companion = MainActivity.companion;
        MainViewModel viewModel = activity.getViewModel();
        // getId() is boxed to Integer for contains, so ids match by value. With destinationIds [5,
        // 7], destination 7 gives ShowSettings and destination 6 gives ShowRules.
        viewModel.effects.setValue(destinationIds.contains(destination.getId()) ? MainViewModel.Effect.ShowSettings.INSTANCE : MainViewModel.Effect.ShowRules.INSTANCE);
    }

    public DestinationChangedListener(MainActivity activity, List<Integer> list) {
        this.activity = activity;
        this.destinationIds = list;
    }
}
