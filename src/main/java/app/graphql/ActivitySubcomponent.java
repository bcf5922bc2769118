/*
 * Wires one activity's dependencies by hand. The class keeps the application component, the
 * view-model component and the activity, and implements one injector interface for each activity
 * kind. Each inject method fills the activity's fields by calling get() on providers of the
 * application component, so the fields hold values only after the matching overload has run. The
 * view model factory and fragment component builders are made fresh on each call from the same
 * references, so fragments and view models reach the same application and view-model components as
 * the activity.
 */
package app.graphql;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import io.lordarel.disco.ui.features.auth.login.forgot_password.ForgotPasswordActivity;
import io.lordarel.disco.ui.features.auth.signup.addmorerecommendations.AddMoreRecommendationsActivity;
import io.lordarel.disco.ui.features.auth.signup.completeprofile.CompleteProfileActivity;
import io.lordarel.disco.ui.features.auth.signup.conduct.ConductActivity;
import io.lordarel.disco.ui.features.auth.valueprop.ValuePropActivity;
import io.lordarel.disco.ui.features.jaltevia.JalteviaActivity;
import io.lordarel.disco.ui.features.main.MainActivity;
import io.lordarel.disco.ui.features.profile.account.ProfileAccountActivity;
import io.lordarel.disco.ui.features.profile.edit.EditProfileActivity;
import io.lordarel.disco.ui.features.profile.profilesettings.ProfileSettingsActivity;
import io.lordarel.disco.ui.features.profile.profilesettings.changepassword.ChangePasswordActivity;
import io.lordarel.disco.ui.features.profile.profilesettings.notificationpreferences.NotificationPreferencesActivity;
import io.lordarel.disco.ui.features.roadblock.RoadBlockActivity;
import io.lordarel.disco.ui.features.room.editroom.EditRoomActivity;
import io.lordarel.disco.ui.features.room.move.MoveRoomActivity;
import io.lordarel.disco.ui.features.room.offers.OffersActivity;
import io.lordarel.disco.ui.features.room.offers.WebViewActivity;
import io.lordarel.disco.ui.features.room.soltaro.SoltaRoActivity;
import io.lordarel.disco.ui.features.room.sylabex.SylaBexActivity;
import io.lordarel.disco.ui.features.search.orbit.details.GaltaZaActivity;
import io.lordarel.disco.ui.features.splash.SplashActivity;

import app.account.password.ChangePasswordInjector;
import app.auth.valueprop.ValuePropInjector;
import app.conduct.ConductInjector;
import app.follow.FollowEntryPoint;
import app.getconnected.GetConnectedActivityInjector;
import app.main.MainInjector;
import app.orbit.GaltaZaCallbacks;
import app.profile.CompleteProfileInjector;
import app.profile.edit.EditProfileEntryPoint;
import app.profile.spotifylogin.ProfileSettingsInjector;
import app.recommendations.injection.AddMoreRecommendationsInjector;
import app.room.countdown.CountdownAnimationEntryPoint;
import app.room.editroom.EditRoomInjector;
import app.room.offers.OffersActivityInjector;
import app.room.offers.WebViewActivityInjector;
import app.share.KeyboardHelper;
import app.soltaro.Injector;
import app.sylabex.SylaBexInjector;
import app.upcoming.coroutines.PriviVioInjector;
import app.userdetails.ComponentInjector;
import audioquality.AudioQualityInjection;
import auth.forgotpassword.ForgotPasswordInjector;
import contactsupport.ContactSupportEntryPoint;
import jaltevia.JalteviaInjector;
import phoneverify.PhoneVerifyInjection;
import profile.account.ProfileAccountInjector;
import roadblock.RoadBlockInjector;
import splash.SplashInjector;
import ui.NotificationPreferencesInjector;
import ui.move.MoveRoomActivityComponent;

/**
 * The component of one activity. The activity bases cast it to their injector interface and have
 * it set their @Inject fields from the application component; fragments of the activity build
 * their component from it, and the view model factory of the activity and of its fragments comes
 * from getComponentBuilder.
 */
public final class ActivitySubcomponent implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        AddMoreRecommendationsInjector, ChangePasswordInjector, CompleteProfileInjector,
        ComponentInjector, ConductInjector, ContactSupportEntryPoint, CountdownAnimationEntryPoint,
        EditProfileEntryPoint, EditRoomInjector, FollowEntryPoint, ForgotPasswordInjector,
        GaltaZaCallbacks, GetConnectedActivityInjector, Injector, JalteviaInjector, MainInjector,
        MoveRoomActivityComponent, NotificationPreferencesInjector, OffersActivityInjector,
        AudioQualityInjection, PhoneVerifyInjection, PriviVioInjector, ProfileAccountInjector,
        ProfileSettingsInjector, RoadBlockInjector, SplashInjector, SylaBexInjector, search.SearchInjection,
        ValuePropInjector, WebViewActivityInjector, app.ui.signup.PhoneNumberActivityInjector {
    /**
     * This is the source of every injected value. Each provider's get() runs when an inject method
     * runs, not when this component is built.
     */
    public final ApplicationComponent appComponent;

    /**
     * This is passed on unchanged to the view model factory and to each fragment component; none
     * of the inject methods read it.
     */
    public final ViewModelSubcomponent retainedComponent;

    public final Activity activity;

    /**
     * The constructor only stores the three references. It builds nothing eagerly, so no provider
     * runs until injection.
     */
    public ActivitySubcomponent(ApplicationComponent appComponent, ViewModelSubcomponent retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /**
     * The view models the component can build are known by class name; for any other class the
     * factory falls back to the activity's or fragment's default factory.
     */
    public DefaultViewModelFactories.InternalFactoryFactory getComponentBuilder() {
        // keySet names the view model classes the component can build, and the holder pairs the
        // two components so those classes can be created. A new holder is made on every call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelComponentImpl.keySet(), new ComponentHolder(appComponent, retainedComponent));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hilt's entry point and getComponentBuilder go through the same construction, so both
        // give an equivalent factory.
        return getComponentBuilder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // This component is handed to the builder along with its two references, so a fragment's
        // component is built under this activity's. A new builder is returned each time.
        return new FragmentComponentHolder(appComponent, retainedComponent, this);
    }

    @Override
    public void inject(SplashActivity activity) {
        // The analytics field is filled from the sessionTracker provider; follow the provider
        // name, not the field name, when tracing where the value comes from.
        activity.analyticsManager = appComponent.sessionTracker.get();
    }

    @Override
    public void inject(MainActivity activity) {
        // lifecycleHelper receives the logger provider's value, and analyticsManager gets
        // sessionTracker's value, as in SplashActivity.
        activity.lifecycleHelper = appComponent.logger.get();
        activity.analyticsManager = appComponent.sessionTracker.get();
    }

    @Override
    public void inject(ValuePropActivity activity) {
        activity.logger = appComponent.logger.get();
    }

    @Override
    public void inject(CompleteProfileActivity activity) {
        // Fields are set in the order written, each get() running its provider. If a provider
        // throws, the fields after it stay unset.
        activity.logger = appComponent.logger.get();
        activity.remoteConfigWrapper = appComponent.remoteConfigWrapper.get();
    }

    @Override
    public void inject(ConductActivity activity) {
        activity.remoteConfigWrapper = appComponent.remoteConfigWrapper.get();
    }

    @Override
    public void inject(EditProfileActivity activity) {
        activity.logger = appComponent.logger.get();
        // tracker is set from the remoteConfigWrapper provider, the same source as
        // remoteConfigWrapper fields in other activities.
        activity.tracker = appComponent.remoteConfigWrapper.get();
        // KeyboardHelper is constructed here rather than taken from the application component, so
        // each injection gives the activity its own instance.
        activity.keyboard = new KeyboardHelper();
    }

    @Override
    public void injectActivity(GaltaZaActivity activity) {
        // This is named injectActivity because the @Override binds it to that name in its
        // interface. It sets the same two fields as CompleteProfileActivity's injection.
        activity.logger = appComponent.logger.get();
        activity.remoteConfigWrapper = appComponent.remoteConfigWrapper.get();
    }

    @Override
    public void injectActivity(ProfileAccountActivity activity) {
        activity.sessionRepository = appComponent.sessionRepository.get();
    }

    @Override
    public void inject(ProfileSettingsActivity activity) {
        activity.logger = appComponent.logger.get();
        activity.sessionRepository = appComponent.sessionRepository.get();
        // roomManager gets the eventRouter provider's value and stringProvider gets localStorage's
        // value, so the field names do not match their sources.
        activity.roomManager = appComponent.eventRouter.get();
        activity.stringProvider = appComponent.localStorage.get();
    }

    @Override
    public void inject(SoltaRoActivity activity) {
        // The analytics field here takes the logger provider's value, unlike SplashActivity, where
        // analyticsManager comes from sessionTracker.
        activity.analytics = appComponent.logger.get();
        activity.remoteConfigWrapper = appComponent.remoteConfigWrapper.get();
    }

    // Activities without members to inject.
    @Override
    public void inject(AddMoreRecommendationsActivity activity) {}

    /**
     * Each empty body still meets its interface, so the activity can call it as usual and finds
     * none of its fields changed.
     */
    @Override
    public void inject(ChangePasswordActivity activity) {}

    @Override
    public void inject(EditRoomActivity activity) {}

    @Override
    public void inject(ForgotPasswordActivity activity) {}

    @Override
    public void inject(JalteviaActivity activity) {}

    @Override
    public void inject(OffersActivity activity) {}

    @Override
    public void inject(RoadBlockActivity activity) {}

    @Override
    public void inject(SylaBexActivity activity) {}

    /**
     * Overrides like this one take no activity argument, so they have no fields they could set.
     */
    @Override
    public void injectSearchSpotifyActivity() {}

    @Override
    public void inject(WebViewActivity activity) {}

    @Override
    public void injectActivity(MoveRoomActivity activity) {}

    @Override
    public void injectActivity(NotificationPreferencesActivity activity) {
        // Only the logger is injected, although the methods around this one are empty.
        activity.logger = appComponent.logger.get();
    }

    /**
     * These no-argument overrides come from the other injector interfaces listed on the class, and
     * each has an empty body.
     */
    @Override
    public void inject() {}

    @Override
    public void injectActivity() {}

    @Override
    public void injectFollowActivity() {}

    /**
     * startCountdown is an override with an empty body, so calling it through its interface on
     * this component has no effect.
     */
    @Override
    public void startCountdown() {}

    @Override
    public void injectAudioQualitySettingsActivity() {}

    @Override
    public void injectPhoneNumberVerificationActivity() {}
}
