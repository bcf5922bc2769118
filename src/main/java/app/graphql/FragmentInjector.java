/*
 * Fills the injectable fields of many fragment and dialog types from the application component's
 * providers, with one method per target type. It passes view-model factory lookups on to the
 * activity subcomponent. Each method reads appComponent fields and calls get() on them, and only
 * some of the results are stored on the target. Instances hold no per-fragment state, so the same
 * injector can fill any of the listed types.
 */
package app.graphql;

import app.room.togglechat.ToggleChatBottomSheetFragment;
import app.welnonia.WelnoNiaFragment;
import app.search.orbit.SearchOrbitsFragment;
import app.coroutines.useroptions.UserOptionsDialogFragment;
import app.cydeto.SpotifyAccountDialog;
import app.home.rooms.MyGroupsRoomsFragment;
import app.galtemex.GalteMexFragment;
import app.galtaza.GaltaZaBottomSheet;
import app.profile.options.ProfileOptionsDialogFragment;
import app.room.stage.StageFragment;
import welranor.WelraNorFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dialog.options.PinnedMessageOptionsDialogFragment;
import discussion.DiscussionFragment;
import teltavio.TeltaVioFragment;
import ui.schedule.ScheduledRoomDialog;
import io.lordarel.disco.ui.features.createroom.CreateRoomFragment;
import io.lordarel.disco.ui.features.createroom.selectorbits.SelectOrbitsFragment;
import io.lordarel.disco.ui.features.home.HomeFragment;
import io.lordarel.disco.ui.features.profile.ProfileFragment;
import io.lordarel.disco.ui.features.room.RoomContainerFragment;
import io.lordarel.disco.ui.features.search.SearchFragment;

// Some providers are resolved even where the target keeps no reference to the value.
public final class FragmentInjector extends RoomComponentBase {
  /**
   * Source of every provider read below; apart from the subcomponent, the injector holds nothing
   * else.
   */
  public final ApplicationComponent appComponent;

  /**
   * Used only by getComponentBuilder, so view-model factories come from the activity level and not
   * from this class.
   */
  public final ActivitySubcomponent subcomponent;

  public FragmentInjector(ApplicationComponent appComponent, ActivitySubcomponent subcomponent) {
    this.appComponent = appComponent;
    this.subcomponent = subcomponent;
  }

  @Override
  public void inject(MyGroupsRoomsFragment fragment) {
    appComponent.logger.get();
    fragment.remoteConfigWrapper = appComponent.remoteConfigWrapper.get();
  }

  @Override
  public void inject(TeltaVioFragment fragment) {
    appComponent.logger.get();
  }

  @Override
  public void injectFragment(PinnedMessageOptionsDialogFragment fragment) {
    appComponent.logger.get();
  }

  @Override
  public void injectFragment(ProfileOptionsDialogFragment fragment) {
    appComponent.logger.get();
  }

  @Override
  public void injectFragment(ScheduledRoomDialog fragment) {
    appComponent.logger.get();
  }

  @Override
  public void injectSelectOrbitsFragment(SelectOrbitsFragment fragment) {
    appComponent.logger.get();
  }

  /**
   * This target takes both the logger and remoteConfig, which is a different provider from the
   * remoteConfigWrapper used by other targets.
   */
  @Override
  public void inject(CreateRoomFragment fragment) {
    fragment.logger = appComponent.logger.get();
    fragment.remoteConfig = appComponent.remoteConfig.get();
  }

  @Override
  public void onStageReady(StageFragment fragment) {
    fragment.logger = appComponent.logger.get();
    fragment.sessionRepository = appComponent.sessionRepository.get();
    fragment.featureFlags = appComponent.featureFlags.get();
    fragment.sessionTracker = appComponent.sessionTracker.get();
  }

  @Override
  public void injectFragment(WelnoNiaFragment fragment) {
    appComponent.logger.get();
  }

  @Override
  public void injectProfileFragment(ProfileFragment fragment) {
    fragment.logger = appComponent.logger.get();
    appComponent.roomDataSource.get();
    appComponent.consentRepository.get();
    appComponent.sessionRepository.get();
  }

  @Override
  public void inject(ToggleChatBottomSheetFragment fragment) {
    appComponent.logger.get();
  }

  @Override
  public void injectFragment(SpotifyAccountDialog fragment) {
    fragment.remoteConfigWrapper = appComponent.remoteConfigWrapper.get();
  }

  @Override
  public void injectFragment(GaltaZaBottomSheet fragment) {
    appComponent.logger.get();
  }

  @Override
  public void onUpdate(DiscussionFragment fragment) {
    appComponent.logger.get();
    fragment.remoteConfigWrapper = appComponent.remoteConfigWrapper.get();
    fragment.analyticsManager = appComponent.sessionTracker.get();
  }

  @Override
  public void inject(UserOptionsDialogFragment fragment) {
    appComponent.logger.get();
  }

  @Override
  public void inject(SearchOrbitsFragment fragment) {
    appComponent.logger.get();
  }

  @Override
  public void attach(RoomContainerFragment fragment) {
    appComponent.remoteConfigWrapper.get();
    appComponent.eventRouter.get();
  }

  @Override
  public void inject(HomeFragment fragment) {
    appComponent.logger.get();
    fragment.featureFlags = appComponent.featureFlags.get();
    appComponent.remoteConfigWrapper.get();
  }

  @Override
  public void inject(GalteMexFragment fragment) {
    fragment.logger = appComponent.logger.get();
  }

  @Override
  public void inject(WelraNorFragment fragment) {
    appComponent.logger.get();
  }

  @Override
  public void inject(SearchFragment fragment) {
    appComponent.remoteConfigWrapper.get();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getComponentBuilder() {
    return subcomponent.getComponentBuilder();
  }

  // Targets without members to inject.
  @Override
  public void inject() {}

  @Override
  public void injectFragment() {}

  @Override
  public void onStartInjection() {}

  @Override
  public void injectDialog() {}

  @Override
  public void injectBottomSheet() {}

  @Override
  public void injectView() {}
}
