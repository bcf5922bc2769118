/*
 * Tab listener for the home pager. It records each selection with Heap analytics, then posts an
 * event to the view model of the chosen tab.
 */
package features.home.support;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.heapanalytics.android.internal.HeapInternal;

import io.lordarel.disco.ui.features.home.HomeFragment;
import io.lordarel.disco.ui.features.home.all.AllRoomsViewModel;
import io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
    public final HomeFragment fragment;

    public HomeTabSelectedListener(HomeFragment homeFragment, ViewPager viewPager) {
        super(viewPager);
        this.fragment = homeFragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        HeapInternal.capture_com_google_android_material_tabs_TabLayout_OnTabSelectedListener_onTabSelected(tab);
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Position 0 posts HideRoomsList to the all-rooms view model. Every other position posts
        // Idle to the my-groups view model.
        if (tab.getPosition() == 0) {
            // postValue delivers on the main thread later, and several posts made before delivery
            // collapse into the last one.
            this.fragment.getAllRoomsViewModel().uiEvents.postValue(AllRoomsViewModel.UiEvent.HideRoomsList.INSTANCE);
        } else {
            this.fragment.getMyGroupsViewModel().events.postValue(MyGroupsRoomsViewModel.ViewEvent.Idle.INSTANCE);
        }
    }
}
