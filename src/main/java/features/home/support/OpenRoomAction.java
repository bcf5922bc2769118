/*
 * Action for a room capacity warning that opens the room on the web. It builds a room URL from the
 * remote config base URL and the event's room id, then posts an OpenUrl event on the home view
 * model.
 */
package features.home.support;

import io.lordarel.disco.ui.features.home.HomeFragment;
import io.lordarel.disco.ui.features.home.HomeViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class OpenRoomAction extends Lambda implements Function0 {
    public final HomeFragment fragment;
    public final HomeViewModel.UiEvent roomInfo;

    public OpenRoomAction(HomeFragment homeFragment, HomeViewModel.UiEvent uiEvent) {
        super(0);
        this.fragment = homeFragment;
        this.roomInfo = uiEvent;
    }

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        KProperty<Object>[] properties = HomeFragment.bindingProperties;
        HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
        // The held event must be an OpenRoomCapacityWarning, or this cast throws
        // ClassCastException.
        String str = ((HomeViewModel.UiEvent.OpenRoomCapacityWarning) this.roomInfo).roomId;
        Objects.requireNonNull(homeViewModel);
        Intrinsics.checkNotNullParameter(str, "roomId");
        // Example: base URL B and room id 42 give B/room/42. The parts are joined as they are,
        // with no slash trimmed from the base.
        StringBuilder sb = new StringBuilder();
        sb.append(homeViewModel.remoteConfigWrapper.getBaseUrl());
        sb.append("/room/");
        sb.append(str);
        homeViewModel.uiEvents.postValue(new HomeViewModel.UiEvent.OpenUrl(sb.toString()));
        return Unit.INSTANCE;
    }
}
