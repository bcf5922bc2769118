/*
 * Gives Hilt a table of view model factories for one view model's scope. VIEW_MODELS fixes the
 * order: getHiltViewModelMap pairs each class name with a SwitchingProvider holding that name's
 * index. When the factory calls get on that provider, the index picks the switch case that
 * constructs the class from application-scope dependencies and, where the constructor asks for it,
 * this component's SavedStateHandle. Array positions and case numbers must stay in step, since
 * nothing else links a name to its constructor.
 */
package app.graphql;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The component of one view model. Hilt's view model factory asks it for the provider registered
 * under the view model's class name; the provider builds the view model with its dependencies
 * from the application component and the SavedStateHandle of this view model.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Class names of the view models built here. The index of a name is the id of its case in
     * SwitchingProvider.get.
     */
    public static final String[] VIEW_MODELS = {
            "io.lordarel.disco.ui.features.auth.login.LoginViewModel",
            "io.lordarel.disco.ui.features.auth.login.forgot_password.ForgotPasswordViewModel",
            "io.lordarel.disco.ui.features.auth.signup.addmorerecommendations.AddMoreRecommendationsViewModel",
            "io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel",
            "io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel",
            "io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedViewModel",
            "io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberViewModel",
            "io.lordarel.disco.ui.features.auth.signup.phonenumberverif.PhoneNumberVerificationViewModel",
            "io.lordarel.disco.ui.features.auth.valueprop.ValuePropViewModel",
            "io.lordarel.disco.ui.features.createroom.CreateRoomViewModel",
            "io.lordarel.disco.ui.features.createroom.selectorbits.SelectOrbitsViewModel",
            "io.lordarel.disco.ui.features.createroom.selectorbits.myorbits.MyOrbitsViewModel",
            "io.lordarel.disco.ui.features.createroom.selectorbits.welranor.WelraNorViewModel",
            "io.lordarel.disco.ui.features.follow.FollowViewModel",
            "io.lordarel.disco.ui.features.follow.followers.FollowersViewModel",
            "io.lordarel.disco.ui.features.follow.following.FollowingViewModel",
            "io.lordarel.disco.ui.features.home.HomeViewModel",
            "io.lordarel.disco.ui.features.home.all.AllRoomsViewModel",
            "io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel",
            "io.lordarel.disco.ui.features.jaltevia.JalteviaViewModel",
            "io.lordarel.disco.ui.features.main.MainViewModel",
            "io.lordarel.disco.ui.features.notifications.NotificationsViewModel",
            "io.lordarel.disco.ui.features.profile.ProfileViewModel",
            "io.lordarel.disco.ui.features.profile.account.ProfileAccountViewModel",
            "io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsViewModel",
            "io.lordarel.disco.ui.features.profile.bottom_popup.GaltaZaViewModel",
            "io.lordarel.disco.ui.features.profile.bottomoptionsmenu.ProfileOptionsDialogViewModel",
            "io.lordarel.disco.ui.features.profile.edit.EditProfileViewModel",
            "io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsViewModel",
            "io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordViewModel",
            "io.lordarel.disco.ui.features.profile.profilesettings.contactsupport.ContactSupportViewModel",
            "io.lordarel.disco.ui.features.profile.profilesettings.developersettings.DeveloperSettingsViewModel",
            "io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.NotificationPreferencesViewModel",
            "io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.galtemex.GalteMexViewModel",
            "io.lordarel.disco.ui.features.roadblock.RoadBlockViewModel",
            "io.lordarel.disco.ui.features.room.RoomContainerViewModel",
            "io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel",
            "io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel",
            "io.lordarel.disco.ui.features.room.discussion.togglechatbottomsheet.ToggleChatViewModel",
            "io.lordarel.disco.ui.features.room.editroom.EditRoomViewModel",
            "io.lordarel.disco.ui.features.room.move.MoveRoomViewModel",
            "io.lordarel.disco.ui.features.room.offers.OffersViewModel",
            "io.lordarel.disco.ui.features.room.offers.WebViewViewModel",
            "io.lordarel.disco.ui.features.room.pinnedMessage.bottomoptionsmenu.PinnedMessageOptionsDialogViewModel",
            "io.lordarel.disco.ui.features.room.quaritec.QuariTecViewModel",
            "io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyViewModel",
            "io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel",
            "io.lordarel.disco.ui.features.room.stage.StageViewModel",
            "io.lordarel.disco.ui.features.room.stage.countdownanimation.CountdownAnimationViewModel",
            "io.lordarel.disco.ui.features.room.stage.teltavio.ReportRoomViewModel",
            "io.lordarel.disco.ui.features.room.sylabex.SylaBexViewModel",
            "io.lordarel.disco.ui.features.search.orbit.SearchOrbitsViewModel",
            "io.lordarel.disco.ui.features.search.orbit.details.GaltaZaViewModel",
            "io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel",
            "io.lordarel.disco.ui.features.splash.SplashViewModel",
            "io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioViewModel",
            "io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel",
            "io.lordarel.disco.ui.features.user.details.UserDetailsViewModel",
            "io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel",
            "io.lordarel.disco.ui.features.user.reporting.ReportingUsersViewModel"
    };

    /**
     * Read by each SwitchingProvider inside get rather than when the map is built, so building the
     * map calls none of the dependency providers.
     */
    public final ApplicationComponent appComponent;

    /**
     * The one handle that cases taking a SavedStateHandle pass on. Every provider in a map from
     * this component points back here, so they all see this same handle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Stores both references without checks; a null handle would surface only when a case passes
     * it to a constructor.
     */
    public ViewModelComponentImpl(ApplicationComponent appComponent, SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * The names the factory looks for; any other view model class goes to the owner's default
     * factory.
     */
    public static Set<String> keySet() {
        // Returns a fresh set on each call, so a caller can change it without touching the array.
        // The 60 names are all distinct, the two GaltaZaViewModel entries differing by package, so
        // the set has 60 elements.
        return new HashSet<>(Arrays.asList(VIEW_MODELS));
    }

    /**
     * Each entry wraps only an index and a reference to this component, so no view model is
     * constructed while the map is filled.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Initial capacity 60 rounds up to a 64-slot table whose threshold at the default 0.75
        // load factor is 48, so the 49th put doubles the table to 128.
        Map<String, Provider<ViewModel>> map = new HashMap<>(VIEW_MODELS.length);
        // The loop index is the same value the switch uses: VIEW_MODELS[20], MainViewModel, maps
        // to a provider whose get reaches case 20.
        for (int id = 0; id < VIEW_MODELS.length; id++) {
            // Keys are fully qualified, so equal simple names in different packages stay distinct;
            // a repeated string would replace the earlier entry.
            map.put(VIEW_MODELS[id], new SwitchingProvider<>(this, id));
        }
        // Each call returns a new map with new providers; nothing is cached on the component.
        return map;
    }

    /**
     * Builds a new view model on every get; the owner's ViewModelStore keeps the one in use.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Held in place of its fields, so the application component and the handle are read only
         * inside get.
         */
        public final ViewModelComponentImpl component;

        /**
         * Position in VIEW_MODELS; it runs from 0 to 59 when set by getHiltViewModelMap.
         */
        public final int id;

        public SwitchingProvider(ViewModelComponentImpl component, int id) {
            // No range check is made here; an id with no matching case fails only when get runs,
            // through the default branch.
            this.component = component;
            this.id = id;
        }

        /**
         * Builds the view model chosen by id, calling get on each application provider the case
         * needs at that moment and passing the values in the order its constructor declares. The
         * cast to T is unchecked, so the compiler does not tie a case's class to the name at the
         * same array index; only keeping both in one order does.
         */
        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // A local alias to shorten the cases; every id reads the same application component.
            ApplicationComponent app = component.appComponent;
            // Case k must construct the class named in VIEW_MODELS[k]; otherwise the factory would
            // return a view model of another class for that name.
            switch (id) {
                // Example: Hilt asks for LoginViewModel, the map yields the provider with id 0,
                // and this case builds it with five application values followed by the handle.
                case 0: // LoginViewModel
                    return (T) new io.lordarel.disco.ui.features.auth.login.LoginViewModel(app.roomConnectionRepository.get(), app.sessionRepository.get(), app.roomDataSource.get(), app.userProfileRepository.get(), app.logger.get(), component.savedStateHandle);

                case 1: // ForgotPasswordViewModel
                    // Takes one dependency and no handle, so the handle stored on the component
                    // goes unused for this class.
                    return (T) new io.lordarel.disco.ui.features.auth.login.forgot_password.ForgotPasswordViewModel(app.roomConnectionRepository.get());

                case 2: // AddMoreRecommendationsViewModel
                    return (T) new io.lordarel.disco.ui.features.auth.signup.addmorerecommendations.AddMoreRecommendationsViewModel(app.logger.get(), component.savedStateHandle);

                case 3: // CompleteProfileViewModel
                    return (T) new io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileViewModel(app.roomDataSource.get(), app.sessionRepository.get(), app.logger.get(), app.sessionTracker.get(), app.remoteConfigWrapper.get(), app.localStorage.get(), app.appBootstrap.get());

                case 4: // ConductViewModel
                    return (T) new io.lordarel.disco.ui.features.auth.signup.conduct.ConductViewModel(app.sessionRepository.get(), app.roomDataSource.get(), app.userProfileRepository.get(), component.savedStateHandle);

                case 5: // GetConnectedViewModel
                    return (T) new io.lordarel.disco.ui.features.auth.signup.getconnected.GetConnectedViewModel(app.consentFlow.get(), app.logger.get(), app.localStorage.get());

                case 6: // PhoneNumberViewModel
                    return (T) new io.lordarel.disco.ui.features.auth.signup.phonenumber.PhoneNumberViewModel(app.roomConnectionRepository.get(), app.logger.get(), app.localStorage.get(), component.savedStateHandle);

                case 7: // PhoneNumberVerificationViewModel
                    // The handle sits third here, last in case 6 and first in case 44. Its place
                    // follows each constructor's parameter list and cannot be moved for
                    // uniformity.
                    return (T) new io.lordarel.disco.ui.features.auth.signup.phonenumberverif.PhoneNumberVerificationViewModel(app.roomConnectionRepository.get(), app.logger.get(), component.savedStateHandle, app.localStorage.get());

                case 8: // ValuePropViewModel
                    return (T) new io.lordarel.disco.ui.features.auth.valueprop.ValuePropViewModel(app.roomConnectionRepository.get(), app.sessionRepository.get(), app.localStorage.get(), app.logger.get());

                case 9: // CreateRoomViewModel
                    return (T) new io.lordarel.disco.ui.features.createroom.CreateRoomViewModel(app.roomPresenceRepository.get(), app.roomDataSource.get(), app.sessionRepository.get(), app.appBootstrap.get(), app.localStorage.get(), app.featureFlags.get(), app.logger.get(), component.savedStateHandle);

                case 10: // SelectOrbitsViewModel
                    return (T) new io.lordarel.disco.ui.features.createroom.selectorbits.SelectOrbitsViewModel(app.logger.get(), component.savedStateHandle);

                case 11: // MyOrbitsViewModel
                    return (T) new io.lordarel.disco.ui.features.createroom.selectorbits.myorbits.MyOrbitsViewModel(app.logger.get(), app.roomDataSource.get());

                case 12: // WelraNorViewModel
                    return (T) new io.lordarel.disco.ui.features.createroom.selectorbits.welranor.WelraNorViewModel(app.profileRepository.get(), app.logger.get(), component.savedStateHandle);

                case 13: // FollowViewModel
                    // Needs nothing from the application component, only the handle;
                    // WebViewViewModel in case 42 is built the same way.
                    return (T) new io.lordarel.disco.ui.features.follow.FollowViewModel(component.savedStateHandle);

                case 14: // FollowersViewModel
                    return (T) new io.lordarel.disco.ui.features.follow.followers.FollowersViewModel(app.sessionRepository.get(), app.consentRepository.get(), app.logger.get(), component.savedStateHandle);

                case 15: // FollowingViewModel
                    return (T) new io.lordarel.disco.ui.features.follow.following.FollowingViewModel(app.sessionRepository.get(), app.consentRepository.get(), app.logger.get(), component.savedStateHandle);

                case 16: // HomeViewModel
                    return (T) new io.lordarel.disco.ui.features.home.HomeViewModel(app.roomDataSource.get(), app.eventRouter.get(), app.localStorage.get(), app.consentPreferences.get(), app.remoteConfigWrapper.get());

                case 17: // AllRoomsViewModel
                    return (T) new io.lordarel.disco.ui.features.home.all.AllRoomsViewModel(app.userProfileRepository.get(), app.roomDataSource.get(), app.remoteConfigWrapper.get(), app.eventRouter.get(), app.logger.get(), app.localStorage.get(), app.networkMonitor.get(), app.sessionTracker.get(), app.appBootstrap.get());

                case 18: // MyGroupsRoomsViewModel
                    return (T) new io.lordarel.disco.ui.features.home.personal.MyGroupsRoomsViewModel(app.userProfileRepository.get(), app.roomDataSource.get(), app.remoteConfigWrapper.get(), app.eventRouter.get(), app.logger.get(), app.sessionTracker.get(), app.localStorage.get());

                case 19: // JalteviaViewModel
                    return (T) new io.lordarel.disco.ui.features.jaltevia.JalteviaViewModel(app.roomDataSource.get());

                case 20: // MainViewModel
                    return (T) new io.lordarel.disco.ui.features.main.MainViewModel(app.sessionRepository.get(), app.roomDataSource.get(), app.roomSocketRepository.get(), app.remoteConfigWrapper.get(), app.eventRouter.get(), app.localStorage.get(), app.logger.get(), app.featureFlags.get());

                case 21: // NotificationsViewModel
                    return (T) new io.lordarel.disco.ui.features.notifications.NotificationsViewModel(app.roomDataSource.get(), app.consentRepository.get(), app.userProfileRepository.get(), app.logger.get(), app.localStorage.get(), app.sessionTracker.get());

                case 22: // ProfileViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.ProfileViewModel(app.roomDataSource.get(), app.featureFlags.get());

                case 23: // ProfileAccountViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.account.ProfileAccountViewModel(app.logger.get(), app.localStorage.get(), app.roomDataSource.get());

                case 24: // AudioQualitySettingsViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.audioqualitysettings.AudioQualitySettingsViewModel(app.sessionRepository.get(), app.eventRepository.get(), app.localStorage.get());

                // One of two GaltaZaViewModel classes. The package in the new expression,
                // bottom_popup here, decides which class this index builds, and case 52 builds the
                // one in search.orbit.details.
                case 25: // GaltaZaViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.bottom_popup.GaltaZaViewModel(app.profileRepository.get(), app.logger.get(), component.savedStateHandle);

                case 26: // ProfileOptionsDialogViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.bottomoptionsmenu.ProfileOptionsDialogViewModel(app.logger.get(), component.savedStateHandle, app.appBootstrap.get(), app.localStorage.get(), app.roomDataSource.get());

                case 27: // EditProfileViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.edit.EditProfileViewModel(app.roomDataSource.get(), app.featureFlags.get(), app.localStorage.get(), app.logger.get(), app.sessionTracker.get());

                case 28: // ProfileSettingsViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsViewModel(app.roomDataSource.get(), app.roomConnectionRepository.get(), app.featureFlags.get(), app.logger.get(), app.remoteConfigWrapper.get());

                case 29: // ChangePasswordViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordViewModel(app.logger.get(), component.savedStateHandle, app.localStorage.get(), app.roomConnectionRepository.get());

                case 30: // ContactSupportViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.profilesettings.contactsupport.ContactSupportViewModel(app.remoteConfigWrapper.get());

                case 31: // DeveloperSettingsViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.profilesettings.developersettings.DeveloperSettingsViewModel(app.featureFlags.get());

                case 32: // NotificationPreferencesViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.NotificationPreferencesViewModel(app.logger.get(), component.savedStateHandle, app.spotifyRepository.get());

                case 33: // GalteMexViewModel
                    return (T) new io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.galtemex.GalteMexViewModel(app.logger.get(), component.savedStateHandle, app.spotifyRepository.get());

                case 34: // RoadBlockViewModel
                    return (T) new io.lordarel.disco.ui.features.roadblock.RoadBlockViewModel(app.roadBlockManager.get(), app.sessionRepository.get(), app.logger.get());

                case 35: // RoomContainerViewModel
                    // Nine arguments with the handle eighth, after remoteConfigWrapper and before
                    // roomDataSource; moving it would break the match with the constructor's
                    // parameter order.
                    return (T) new io.lordarel.disco.ui.features.room.RoomContainerViewModel(app.ablySocketManager.get(), app.roomSocketRepository.get(), app.sessionRepository.get(), app.localStorage.get(), app.logger.get(), app.eventRouter.get(), app.remoteConfigWrapper.get(), component.savedStateHandle, app.roomDataSource.get());

                case 36: // DiscussionMessageGifModalViewModel
                    return (T) new io.lordarel.disco.ui.features.room.discussion.DiscussionMessageGifModalViewModel(app.logger.get());

                case 37: // DiscussionViewModel
                    return (T) new io.lordarel.disco.ui.features.room.discussion.DiscussionViewModel(app.consentManager.get(), app.roomRepositoryImpl.get(), app.logger.get(), app.eventRouter.get(), app.featureFlags.get(), component.savedStateHandle);

                case 38: // ToggleChatViewModel
                    return (T) new io.lordarel.disco.ui.features.room.discussion.togglechatbottomsheet.ToggleChatViewModel(app.logger.get(), component.savedStateHandle, app.userProfileRepository.get());

                case 39: // EditRoomViewModel
                    return (T) new io.lordarel.disco.ui.features.room.editroom.EditRoomViewModel(app.userProfileRepository.get(), app.logger.get(), app.localStorage.get(), component.savedStateHandle);

                case 40: // MoveRoomViewModel
                    return (T) new io.lordarel.disco.ui.features.room.move.MoveRoomViewModel(app.userProfileRepository.get(), app.profileRepository.get(), app.logger.get(), component.savedStateHandle);

                case 41: // OffersViewModel
                    return (T) new io.lordarel.disco.ui.features.room.offers.OffersViewModel(app.userProfileRepository.get(), app.localStorage.get(), app.logger.get(), app.eventRouter.get(), component.savedStateHandle);

                case 42: // WebViewViewModel
                    return (T) new io.lordarel.disco.ui.features.room.offers.WebViewViewModel(component.savedStateHandle);

                case 43: // PinnedMessageOptionsDialogViewModel
                    return (T) new io.lordarel.disco.ui.features.room.pinnedMessage.bottomoptionsmenu.PinnedMessageOptionsDialogViewModel(app.logger.get(), component.savedStateHandle, app.localStorage.get(), app.roomRepositoryImpl.get());

                case 44: // QuariTecViewModel
                    return (T) new io.lordarel.disco.ui.features.room.quaritec.QuariTecViewModel(component.savedStateHandle, app.userProfileRepository.get(), app.roomRepositoryImpl.get(), app.consentRepository.get(), app.eventRouter.get(), app.localStorage.get(), app.logger.get());

                case 45: // SearchSpotifyViewModel
                    return (T) new io.lordarel.disco.ui.features.room.searchspotify.SearchSpotifyViewModel(app.mediaRepository.get(), app.playbackController.get(), app.localStorage.get(), app.logger.get());

                case 46: // SoltaRoViewModel
                    return (T) new io.lordarel.disco.ui.features.room.soltaro.SoltaRoViewModel(app.sessionRepository.get(), app.roomDataSource.get(), app.consentRepository.get(), app.logger.get(), app.localStorage.get(), component.savedStateHandle, app.eventRouter.get());

                case 47: // StageViewModel
                    // The longest list here, fourteen arguments, each fetched from its provider
                    // again every time a StageViewModel is built.
                    return (T) new io.lordarel.disco.ui.features.room.stage.StageViewModel(component.savedStateHandle, app.eventRouter.get(), app.queueManager.get(), app.roomRepositoryImpl.get(), app.playbackController.get(), app.roomSocketRepository.get(), app.sessionRepository.get(), app.remoteConfigWrapper.get(), app.localStorage.get(), app.appBootstrap.get(), app.sessionTracker.get(), app.featureFlags.get(), app.analyticsReporter.get(), app.logger.get());

                case 48: // CountdownAnimationViewModel
                    return (T) new io.lordarel.disco.ui.features.room.stage.countdownanimation.CountdownAnimationViewModel(app.userProfileRepository.get(), app.logger.get(), app.eventRouter.get(), component.savedStateHandle);

                case 49: // ReportRoomViewModel
                    return (T) new io.lordarel.disco.ui.features.room.stage.teltavio.ReportRoomViewModel(app.logger.get(), component.savedStateHandle, app.remoteConfigWrapper.get());

                case 50: // SylaBexViewModel
                    return (T) new io.lordarel.disco.ui.features.room.sylabex.SylaBexViewModel(app.playbackController.get(), app.featureFlags.get(), app.localStorage.get(), app.logger.get());

                case 51: // SearchOrbitsViewModel
                    return (T) new io.lordarel.disco.ui.features.search.orbit.SearchOrbitsViewModel(app.profileRepository.get(), app.logger.get(), app.remoteConfigWrapper.get());

                // The second GaltaZaViewModel, whose name sits at index 52, so the two same-named
                // classes never share a provider or a case.
                case 52: // GaltaZaViewModel
                    return (T) new io.lordarel.disco.ui.features.search.orbit.details.GaltaZaViewModel(app.profileRepository.get(), app.roomDataSource.get(), app.remoteConfigWrapper.get(), app.eventRouter.get(), app.sessionRepository.get(), app.gdprRepository.get(), app.sessionTracker.get(), component.savedStateHandle);

                case 53: // SearchPeopleViewModel
                    return (T) new io.lordarel.disco.ui.features.search.people.SearchPeopleViewModel(app.sessionRepository.get(), app.consentRepository.get(), app.logger.get(), app.localStorage.get(), app.remoteConfigWrapper.get());

                case 54: // SplashViewModel
                    // This case and case 35 both ask for ablySocketManager; whether they receive
                    // one shared object depends on how that application provider is scoped, which
                    // this class does not decide.
                    return (T) new io.lordarel.disco.ui.features.splash.SplashViewModel(app.roomConnectionRepository.get(), app.roomDataSource.get(), app.sessionRepository.get(), app.userProfileRepository.get(), app.ablySocketManager.get(), app.eventRouter.get(), app.remoteConfigWrapper.get(), app.logger.get());

                case 55: // AllPriviVioViewModel
                    // Takes the same eight application values as case 56, which also takes the
                    // handle, but in a different order, so neither line can be copied to the other
                    // without reordering.
                    return (T) new io.lordarel.disco.ui.features.upcoming.allupcoming.AllPriviVioViewModel(app.userProfileRepository.get(), app.remoteConfigWrapper.get(), app.localStorage.get(), app.appBootstrap.get(), app.roomDataSource.get(), app.logger.get(), app.sessionTracker.get(), app.networkMonitor.get());

                case 56: // UpcomingRoomDetailsViewModel
                    return (T) new io.lordarel.disco.ui.features.upcoming.details.UpcomingRoomDetailsViewModel(app.logger.get(), app.appBootstrap.get(), app.localStorage.get(), app.userProfileRepository.get(), app.roomDataSource.get(), app.networkMonitor.get(), app.remoteConfigWrapper.get(), app.sessionTracker.get(), component.savedStateHandle);

                case 57: // UserDetailsViewModel
                    return (T) new io.lordarel.disco.ui.features.user.details.UserDetailsViewModel(app.consentRepository.get(), app.sessionRepository.get(), app.spotifyRepository.get(), app.logger.get(), component.savedStateHandle, app.localStorage.get());

                case 58: // UserOptionsDialogViewModel
                    return (T) new io.lordarel.disco.ui.features.user.options.UserOptionsDialogViewModel(app.logger.get(), component.savedStateHandle, app.appBootstrap.get(), app.localStorage.get(), app.consentRepository.get(), app.featureFlags.get());

                case 59: // ReportingUsersViewModel
                    // The last index: a class appended to VIEW_MODELS needs a case 60 here, or its
                    // provider ends in the default branch.
                    return (T) new io.lordarel.disco.ui.features.user.reporting.ReportingUsersViewModel(app.consentRepository.get(), app.localStorage.get(), component.savedStateHandle);

                // Reached only for an id outside 0 to 59, such as a SwitchingProvider built by
                // hand or a name added to the array without a case. The AssertionError carries the
                // id as its message.
                default: throw new AssertionError(id);
            }
        }
    }
}
