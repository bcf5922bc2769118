/*
 * Collects in one abstract component the injector interfaces of many fragments and dialogs,
 * together with Hilt's fragment entry point, so a single fragment component can inject any of
 * them. The abstract inject and injectFragment methods are left to the concrete component. The
 * final methods below only map interface method names onto those abstract methods, each in one
 * call. getHiltInternalFactoryFactory forwards to getComponentBuilder to supply the factory used
 * by Hilt's default view-model factories.
 */
package app.graphql;

import allrooms.coroutines.RoomsInjector;
import app.coroutines.createroom.CreateRoomFragmentInjector;
import app.coroutines.useroptions.UserOptionsDialogFragment;
import app.cydeto.SpotifyAccountDialog;
import app.follow3.FollowingInjector;
import app.galtaza.GaltaZaBottomSheet;
import app.galtemex.GalteMexFragment;
import app.home.rooms.MyGroupsRoomsFragment;
import app.home.rooms.RoomsFragmentInjector;
import app.notifications.NotificationsFragmentInjector;
import app.orbit.fragment.SelectOrbitsInjector;
import app.profile.options.ProfileOptionsDialogFragment;
import app.room.flows.RoomFragmentAttacher;
import app.room.stage.StageFragment_GeneratedInjector;
import app.room.togglechat.ToggleChatBottomSheetFragment;
import app.room.togglechat.ToggleChatComponent;
import app.search.SearchFragmentComponent;
import app.search.orbit.SearchOrbitsFragment;
import app.search.orbit.SearchOrbitsInjector;
import app.welnonia.AttachCallback;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dialog.options.PinnedMessageOptionsDialogFragment;
import discussion.StateListener;
import features.home.support.HomeFragmentInjector;
import profile.ProfileFragmentInjector;
import search.people.SearchPeopleFragmentComponent;
import teltavio.TeltaVioFragment;
import ui.schedule.CydeToComponent;
import ui.schedule.ScheduledRoomDialog;

/**
 * The component of one fragment as the fragment bases see it: each base casts it to its own
 * injector interface. FragmentInjector does the injecting; where a base calls its injector method
 * by another name, the method here hands on to FragmentInjector's.
 */
public abstract class RoomComponentBase implements FragmentComponent, GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint, AttachCallback, CreateRoomFragmentInjector,
        CydeToComponent, FollowingInjector, HomeFragmentInjector, NotificationsFragmentInjector,
        ProfileFragmentInjector, RoomFragmentAttacher, RoomsFragmentInjector, RoomsInjector,
        SearchFragmentComponent, SearchOrbitsInjector, SearchPeopleFragmentComponent,
        SelectOrbitsInjector, StageFragment_GeneratedInjector, StateListener, ToggleChatComponent,
        app.galtemex.FragmentInjector, app.profile.options.OptionsFragmentInjector,
        dialog.options.OptionsFragmentInjector, welranor.FragmentInjector, app.cydeto.SpotifyAccountDialogInjector {

    /**
     * The concrete component implements this, and injectMyGroupsRoomsFragment reaches it.
     */
    public abstract void inject(MyGroupsRoomsFragment fragment);

    public abstract void inject(TeltaVioFragment fragment);

    /**
     * The injectFragment overloads are chosen by the static type of the argument, so each
     * forwarding method below reaches the overload for its own fragment class.
     */
    public abstract void injectFragment(ProfileOptionsDialogFragment fragment);

    public abstract void injectFragment(ScheduledRoomDialog fragment);

    public abstract void inject(UserOptionsDialogFragment fragment);

    public abstract void injectFragment(SpotifyAccountDialog fragment);

    public abstract void injectFragment(GaltaZaBottomSheet fragment);

    /**
     * These take no fragment argument, and nothing in this class calls them.
     */
    public abstract void injectDialog();

    public abstract void injectBottomSheet();

    public abstract void injectView();

    public abstract void onStartInjection();

    /**
     * This is the source of the value that getHiltInternalFactoryFactory returns unchanged.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory getComponentBuilder();

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return getComponentBuilder();
    }

    @Override
    public final void injectMyGroupsRoomsFragment(MyGroupsRoomsFragment fragment) {
        // This resolves to the abstract inject(MyGroupsRoomsFragment) declared above.
        inject(fragment);
    }

    @Override
    public final void injectFragment2(ProfileOptionsDialogFragment fragment) {
        // The ProfileOptionsDialogFragment parameter type selects the matching injectFragment
        // overload.
        injectFragment(fragment);
    }

    @Override
    public final void injectScheduledRoomDialog(ScheduledRoomDialog fragment) {
        // The ScheduledRoomDialog parameter type selects the matching injectFragment overload.
        injectFragment(fragment);
    }

    @Override
    public final void injectSpotifyAccountDialog(SpotifyAccountDialog fragment) {
        // The SpotifyAccountDialog parameter type selects the matching injectFragment overload.
        injectFragment(fragment);
    }

    @Override
    public final void inject7() {
        // This forwards to the no-argument inject, which this class does not declare, so it comes
        // from one of the implemented interfaces.
        inject();
    }
}
