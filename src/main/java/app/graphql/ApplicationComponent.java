/*
 * Builds the application-wide object graph for this Hilt-based Android app. The constructor gives
 * each field a Provider tied to a numeric id, and SwitchingProvider.get turns that id into an
 * object by constructing it from the providers held in other fields. Requests resolve recursively,
 * so asking for one object, such as DiscoApi, first builds the token, session and preference
 * objects it depends on. The base of the graph is two Moshi instances, a Room database,
 * SharedPreferences, several Retrofit services and two Apollo GraphQL clients, and repositories
 * and room managers are assembled on top of them. initialize writes a few of these objects into
 * DiscoApplication, and the two builder methods hand this component on to child scopes.
 */
package app.graphql;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.api.http.HttpMethod;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;
import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import io.lordarel.disco.DiscoApplication;
import io.lordarel.disco.constants.NotificationEventType;
import io.lordarel.disco.constants.UserRoomBlockedReason;
import io.lordarel.disco.data.DiscoDb;
import io.lordarel.disco.di.ApiModule$provideSocketMoshi$customJsonAdapter$1;
import io.lordarel.disco.gabito.GabitoCallFactory;
import io.lordarel.disco.gabito.GabitoEventOwnerProvider;
import io.lordarel.disco.gabito.GabitoEventSender;
import io.lordarel.disco.network.socket.AblySocketManager;
import io.lordarel.disco.utils.LifecycleListener;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import analytics.AnalyticsTracker;

import api.AuthApi;
import api.ChatApi;
import api.DiscoApi;
import api.GdprApi;
import api.NotificationApi;
import api.SpotifyTokenApi;
import api.UploadApi;

import app.chat.AuthRepository;
import app.chat.ChatRepository;
import app.chat.CreateRoomRepository;
import app.chat.CurrentUserRepository;
import app.chat.GdprRepository;
import app.chat.NotificationRepository;
import app.chat.OrbitRepository;
import app.chat.PreferenceStore;
import app.chat.RealtimeChannelHolder;
import app.chat.RealtimeRepository;
import app.chat.RoomRepository;
import app.chat.SpotifyRepository;
import app.chat.SpotifyTokenRefresher;
import app.chat.UserRepository;

import config.RemoteConfigWrapper;

import app.data.dao.CurrentUserDao;
import app.data.dao.DiscussionMessageDao;
import app.data.dao.RoadBlockDao;

import app.datasource.ApolloLoggerHolder;
import app.datasource.AuthDependencies;
import app.datasource.ChatApiHolder;
import app.datasource.DiscoApiClients;
import app.datasource.DiscoDependencies;
import app.datasource.DiscoRepoDependencies;
import app.datasource.GdprApiHolder;
import app.datasource.NotifApiHolder;
import app.datasource.PreferencesHolder;
import app.datasource.RecordingsDependencies;
import app.datasource.ServiceDependencies;
import app.datasource.SpotifyAuthApiHolder;
import app.datasource.SpotifyTrackSource;

import discussion.DiscussionMapper;

import app.error.ServerExceptionMapper;

import app.room.flows.AgoraAudioManager;
import app.room.flows.HeartbeatSender;
import app.room.flows.RoomManager;
import app.room.flows.TrackManager;

import app.getconnected.SignupRepositories;

import app.network.interceptors.ConnectivityInterceptor;
import app.network.interceptors.HttpHeaderInterceptor2;
import app.network.interceptors.SpotifyNetworkHttpHeaderInterceptor;

import app.network.ApiClientFactory;
import app.network.ClientDependencies;
import network.GdprNetworkProvider;
import app.network.SessionGuard;

import app.share.FeatureFlagStore;
import app.share.LinkProvider;
import app.share.Logger2;
import app.share.PermissionChecker;
import app.share.PushNotificationOpenedHandler;
import app.share.ResourceProvider;
import app.share.RoadBlockManager;
import app.share.ShareLinkBuilder;
import app.share.ShareLinkProvider;
import app.share.ShareModule;
import share.StartupTracker;

import app.room.stage.StageMapper;


public final class ApplicationComponent extends FragmentHostBase {
    /**
     * Always the same object as this. It is passed to every provider and child builder so they
     * resolve dependencies through this component's fields.
     */
    public final ApplicationComponent self;

    /**
     * Source of the application Context. Each case that needs a Context calls
     * ApplicationContextModule_ProvideContextFactory.provideContext on this module instead of
     * keeping its own copy.
     */
    public final ApplicationContextModule appModule;

    /**
     * Field names below often differ from the type they yield, so rely on the generic type and on
     * the id passed in the constructor. Logger2 comes from id 0, and most other cases request it.
     */
    public Provider<Logger2> logger;

    public Provider<FirebaseRemoteConfig> remoteConfig;

    /**
     * Room database from id 3. The two static DAO helpers and case 19 read their DAOs from it.
     */
    public Provider<DiscoDb> discoDb;

    /**
     * Raw SharedPreferences from id 6. It is read only by id 5, which wraps it.
     */
    public Provider<SharedPreferences> preferences;

    /**
     * Despite its name, this yields PreferencesHolder (id 5), a wrapper over preferences.
     * HeartbeatSender and initialize take this wrapper directly.
     */
    public Provider<PreferencesHolder> preferenceStore;

    /**
     * Yields PreferenceStore (id 4), built from PreferencesHolder and the logger. Most
     * session-aware cases request this one, so the chain 4, 5, 6 is built early in almost every
     * lookup.
     */
    public Provider<PreferenceStore> sessionRepository;

    /**
     * Yields RoadBlockManager (id 2), which combines remote config, the road-block DAO and
     * PreferenceStore.
     */
    public Provider<RoadBlockManager> roadBlockManager;

    /**
     * Yields FeatureFlagStore (id 9), built from the Context alone, with no remote config.
     */
    public Provider<FeatureFlagStore> featureFlags;

    /**
     * Yields ShareModule (id 8), which combines remote config with FeatureFlagStore.
     */
    public Provider<ShareModule> featureFlagManager;

    public Provider<LifecycleListener> lifecycleListener;

    /**
     * Yields PushNotificationOpenedHandler (id 10). initialize stores it as the application's
     * notificationHandler.
     */
    public Provider<PushNotificationOpenedHandler> deviceInfo;

    public Provider<RemoteConfigWrapper> remoteConfigWrapper;

    public Provider<StartupTracker> startupTracker;

    /**
     * Yields AnalyticsTracker (id 13), built from PreferenceStore and the logger.
     */
    public Provider<AnalyticsTracker> sessionTracker;

    /**
     * Socket-side Moshi (id 16), which carries the custom socket adapter. Among the cases shown,
     * only AgoraAudioManager and RealtimeRepository use it.
     */
    public Provider<Moshi> moshi;

    /**
     * Yields AgoraAudioManager (id 15).
     */
    public Provider<AgoraAudioManager> eventRepository;

    /**
     * Moshi with enum fallbacks (id 21). It is used by every Retrofit service and by the
     * REST-backed repositories and helpers.
     */
    public Provider<Moshi> moshiWithAdapters;

    /**
     * Yields SessionGuard (id 26), built from PreferenceStore.
     */
    public Provider<SessionGuard> spotifyAuthApi;

    /**
     * Yields SpotifyTokenApi (id 25), a Retrofit service with its own HTTP client.
     */
    public Provider<SpotifyTokenApi> spotifyAuthService;

    /**
     * Yields SpotifyTokenRefresher (id 24). ApiClientFactory, ClientDependencies and
     * AuthRepository all depend on it.
     */
    public Provider<SpotifyTokenRefresher> spotifyWebSdkRepository;

    /**
     * Yields ApiClientFactory (id 23). It is the shared base for the Retrofit services with ids
     * 22, 27, 34, 44 and 56, and for the main GraphQL client.
     */
    public Provider<ApiClientFactory> discoNetworkApi;

    public Provider<DiscoApi> discoApi;

    /**
     * Yields UploadApi (id 27), created the same way as DiscoApi.
     */
    public Provider<UploadApi> spotifyGraphApi;

    /**
     * Main backend Apollo client (id 28). It has the same type as partnerGraphqlClient, so the
     * field used decides which server a query reaches.
     */
    public Provider<ApolloClient> graphqlClient;

    /**
     * Yields ClientDependencies (id 30). Among the cases here, only id 29 consumes it.
     */
    public Provider<ClientDependencies> spotifyNetworkApi;

    /**
     * Spotify partner Apollo client (id 29), which uses automatic persisted queries and its own
     * OkHttpClient.
     */
    public Provider<ApolloClient> partnerGraphqlClient;

    /**
     * Yields RecordingsDependencies (id 20), not a room repository.
     */
    public Provider<RecordingsDependencies> roomRepository;

    /**
     * Yields CurrentUserRepository (id 19).
     */
    public Provider<CurrentUserRepository> roomDataSource;

    /**
     * Yields GabitoEventSender (id 18).
     */
    public Provider<GabitoEventSender> gabitoEventSender;

    /**
     * Declared as LinkProvider. Id 31 fills it with a ShareLinkProvider.
     */
    public Provider<LinkProvider> networkMonitor;

    /**
     * Yields HeartbeatSender (id 17).
     */
    public Provider<HeartbeatSender> eventManager;

    /**
     * Yields ChatApi (id 34).
     */
    public Provider<ChatApi> discoApiService;

    public Provider<FirebaseAnalytics> firebaseAnalytics;

    public Provider<AblySocketManager> ablySocketManager;

    /**
     * Yields RealtimeRepository (id 32), which is fed by ablySocketManager.
     */
    public Provider<RealtimeRepository> roomSocketRepository;

    /**
     * Yields ServerExceptionMapper (id 37).
     */
    public Provider<ServerExceptionMapper> localCacheSource;

    /**
     * Yields ResourceProvider (id 39).
     */
    public Provider<ResourceProvider> localStorage;

    /**
     * Yields ShareLinkBuilder (id 38).
     */
    public Provider<ShareLinkBuilder> appBootstrap;

    /**
     * Yields ChatRepository (id 36).
     */
    public Provider<ChatRepository> roomRepositoryImpl;

    /**
     * Yields RoomRepository (id 40).
     */
    public Provider<RoomRepository> userProfileRepository;

    /**
     * Yields RoomManager (id 14). With twelve inputs, it is the widest node in the graph.
     */
    public Provider<RoomManager> eventRouter;

    public Provider<DiscoRepoDependencies> discoRepoDependencies;

    /**
     * Yields OrbitRepository (id 41).
     */
    public Provider<OrbitRepository> profileRepository;

    public Provider<AuthApi> authApi;

    /**
     * Yields AuthRepository (id 43).
     */
    public Provider<AuthRepository> roomConnectionRepository;

    /**
     * Yields CreateRoomRepository (id 45).
     */
    public Provider<CreateRoomRepository> roomPresenceRepository;

    public Provider<GdprNetworkProvider> gdprNetworkProvider;

    public Provider<GdprApi> gdprApi;

    /**
     * The GDPR chain runs from GdprRepository (46) through GdprApiHolder (47) and GdprApi (48) to
     * GdprNetworkProvider (49). This field holds GdprApiHolder.
     */
    public Provider<GdprApiHolder> gdprRemoteSource;

    public Provider<GdprRepository> gdprRepository;

    /**
     * Yields DiscussionMapper (id 50).
     */
    public Provider<DiscussionMapper> consentManager;

    /**
     * Yields UserRepository (id 51).
     */
    public Provider<UserRepository> consentRepository;

    /**
     * Yields SignupRepositories (id 52).
     */
    public Provider<SignupRepositories> consentFlow;

    /**
     * Yields PermissionChecker (id 53).
     */
    public Provider<PermissionChecker> consentPreferences;

    /**
     * Yields NotificationApi (id 56). The notification chain runs from 54 through 55 to 56.
     */
    public Provider<NotificationApi> spotifyApi;

    /**
     * Yields NotifApiHolder (id 55).
     */
    public Provider<NotifApiHolder> spotifyRemoteSource;

    /**
     * Yields NotificationRepository (id 54).
     */
    public Provider<NotificationRepository> spotifyRepository;

    /**
     * Yields RealtimeChannelHolder (id 57), built over the road-block DAO.
     */
    public Provider<RealtimeChannelHolder> trackRepository;

    /**
     * Yields SpotifyRepository (id 58).
     */
    public Provider<SpotifyRepository> mediaRepository;

    /**
     * Yields TrackManager (id 59).
     */
    public Provider<TrackManager> playbackController;

    /**
     * Yields StageMapper (id 60).
     */
    public Provider<StageMapper> queueManager;

    /**
     * Crashlytics instance from id 61.
     */
    public Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> analyticsReporter;

    /**
     * The constructor only stores providers and builds nothing here, because SwitchingProvider.get
     * reads component fields only when called. Every field must be assigned before the first get
     * on any of them. The order of assignments does not follow the ids and carries no meaning.
     */
    public ApplicationComponent(ApplicationContextModule appModuleParam) {
        self = this;
        appModule = appModuleParam;
        // Each id must match a case in SwitchingProvider.get. An id with no case reaches the
        // default branch and throws AssertionError on the first get. Whether repeated get calls on
        // a field return one shared instance depends on PagingFactory.createPager, not on this
        // constructor.
        logger = PagingFactory.createPager(self, 0);
        remoteConfig = PagingFactory.createPager(self, 1);
        discoDb = PagingFactory.createPager(self, 3);
        preferences = PagingFactory.createPager(self, 6);
        preferenceStore = PagingFactory.createPager(self, 5);
        sessionRepository = PagingFactory.createPager(self, 4);
        roadBlockManager = PagingFactory.createPager(self, 2);
        featureFlags = PagingFactory.createPager(self, 9);
        featureFlagManager = PagingFactory.createPager(self, 8);
        lifecycleListener = PagingFactory.createPager(self, 7);
        deviceInfo = PagingFactory.createPager(self, 10);
        remoteConfigWrapper = PagingFactory.createPager(self, 11);
        startupTracker = PagingFactory.createPager(self, 12);
        sessionTracker = PagingFactory.createPager(self, 13);
        moshi = PagingFactory.createPager(self, 16);
        eventRepository = PagingFactory.createPager(self, 15);
        moshiWithAdapters = PagingFactory.createPager(self, 21);
        spotifyAuthApi = PagingFactory.createPager(self, 26);
        spotifyAuthService = PagingFactory.createPager(self, 25);
        spotifyWebSdkRepository = PagingFactory.createPager(self, 24);
        discoNetworkApi = PagingFactory.createPager(self, 23);
        discoApi = PagingFactory.createPager(self, 22);
        spotifyGraphApi = PagingFactory.createPager(self, 27);
        graphqlClient = PagingFactory.createPager(self, 28);
        spotifyNetworkApi = PagingFactory.createPager(self, 30);
        partnerGraphqlClient = PagingFactory.createPager(self, 29);
        roomRepository = PagingFactory.createPager(self, 20);
        roomDataSource = PagingFactory.createPager(self, 19);
        gabitoEventSender = PagingFactory.createPager(self, 18);
        networkMonitor = PagingFactory.createPager(self, 31);
        eventManager = PagingFactory.createPager(self, 17);
        discoApiService = PagingFactory.createPager(self, 34);
        firebaseAnalytics = PagingFactory.createPager(self, 35);
        ablySocketManager = PagingFactory.createPager(self, 33);
        roomSocketRepository = PagingFactory.createPager(self, 32);
        localCacheSource = PagingFactory.createPager(self, 37);
        localStorage = PagingFactory.createPager(self, 39);
        appBootstrap = PagingFactory.createPager(self, 38);
        roomRepositoryImpl = PagingFactory.createPager(self, 36);
        userProfileRepository = PagingFactory.createPager(self, 40);
        eventRouter = PagingFactory.createPager(self, 14);
        discoRepoDependencies = PagingFactory.createPager(self, 42);
        profileRepository = PagingFactory.createPager(self, 41);
        authApi = PagingFactory.createPager(self, 44);
        roomConnectionRepository = PagingFactory.createPager(self, 43);
        roomPresenceRepository = PagingFactory.createPager(self, 45);
        gdprNetworkProvider = PagingFactory.createPager(self, 49);
        gdprApi = PagingFactory.createPager(self, 48);
        gdprRemoteSource = PagingFactory.createPager(self, 47);
        gdprRepository = PagingFactory.createPager(self, 46);
        consentManager = PagingFactory.createPager(self, 50);
        consentRepository = PagingFactory.createPager(self, 51);
        consentFlow = PagingFactory.createPager(self, 52);
        consentPreferences = PagingFactory.createPager(self, 53);
        spotifyApi = PagingFactory.createPager(self, 56);
        spotifyRemoteSource = PagingFactory.createPager(self, 55);
        spotifyRepository = PagingFactory.createPager(self, 54);
        trackRepository = PagingFactory.createPager(self, 57);
        mediaRepository = PagingFactory.createPager(self, 58);
        playbackController = PagingFactory.createPager(self, 59);
        queueManager = PagingFactory.createPager(self, 60);
        analyticsReporter = PagingFactory.createPager(self, 61);
    }

    public static RoadBlockDao provideSessionDao(ApplicationComponent instance) {
        DiscoDb db = instance.discoDb.get();
        RoadBlockDao roadBlockDao = db.roadBlockDao();
        Objects.requireNonNull(roadBlockDao, "Cannot return null from a non-@Nullable @Provides method");
        return roadBlockDao;
    }

    /**
     * Same pattern as provideSessionDao, but returns the DiscussionMessageDao. Ids 14, 32, 36 and
     * 50 use it, and each call asks discoDb again.
     */
    public static DiscussionMessageDao provideEventDao(ApplicationComponent instance) {
        DiscoDb db = instance.discoDb.get();
        DiscussionMessageDao discussionMessageDao = db.discussionMessageDao();
        Objects.requireNonNull(discussionMessageDao, "Cannot return null from a non-@Nullable @Provides method");
        return discussionMessageDao;
    }

    /**
     * Injects the application object. Remote config, lifecycle listener, notification handler and
     * PreferencesHolder are written to its fields. Because id 1 is requested, Firebase must
     * already be initialized in the process or FirebaseApp.getInstance throws
     * IllegalStateException.
     */
    @Override
    public final void initialize(DiscoApplication discoApplicationParam) {
        // Logger2, RoadBlockManager and RemoteConfigWrapper are requested without being stored,
        // but requesting them still builds them. Building RoadBlockManager also builds the
        // database, the preference chain and remote config.
        Logger2 logger2 = logger.get();
        discoApplicationParam.remoteConfig = remoteConfig.get();
        RoadBlockManager roadBlockManager2 = roadBlockManager.get();
        // LifecycleListener pulls in RoadBlockManager and ShareModule, so FeatureFlagStore is
        // built during startup as well.
        discoApplicationParam.lifecycleListener = lifecycleListener.get();
        discoApplicationParam.notificationHandler = deviceInfo.get();
        RemoteConfigWrapper remoteConfigWrapper2 = remoteConfigWrapper.get();
        // The application receives the PreferencesHolder wrapper (id 5), not PreferenceStore (id
        // 4).
        discoApplicationParam.sharedPrefsDataSource = preferenceStore.get();
    }

    /**
     * No flag entries are contributed, so callers always receive the immutable empty set.
     */
    @Override
    public final Set<Boolean> getFlags() {
        return java.util.Collections.emptySet();
    }

    /**
     * Returns a new ActivitySubcomponentBuilder on every call, passing self so the child component
     * can reach these providers.
     */
    @Override
    public final dagger.hilt.android.internal.builders.ServiceComponentBuilder getServiceComponentBuilder() {
        return new ActivitySubcomponentBuilder(self);
    }

    /**
     * Returns a new ServiceHolder on every call, again passing self as the parent.
     */
    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder getActivityComponentBuilder() {
        return new ServiceHolder(self);
    }

    /**
     * Resolves an object by its id. get() switches on id, pulls each dependency from the
     * component's fields or static DAO helpers, and constructs the result. The unchecked cast to T
     * is correct only when the id matches the type the field declares. A mismatch does not fail
     * here; it surfaces as a ClassCastException where the value is used.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final ApplicationComponent component;

        /**
         * Fixed at construction; it selects the case that get runs.
         */
        public final int id;

        public SwitchingProvider(ApplicationComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Dependencies are requested recursively through component providers, so no case may reach
         * its own id through them, or get recurses until StackOverflowError. For example, id 22
         * needs ApiClientFactory (23), which needs SpotifyTokenRefresher (24). That needs
         * SpotifyTokenApi (25), which needs SessionGuard (26) and Moshi (21). SessionGuard then
         * needs PreferenceStore (4), then PreferencesHolder (5), then SharedPreferences (6).
         */
        @Override
        @SuppressWarnings("unchecked")
        public final T get() {
            switch (id) {
                // Returns the static logger held on Logger2.Holder. A null there fails fast with
                // NullPointerException instead of spreading into every other case.
                case 0: { // app.share.Logger2
                    Logger2.Holder holder = Logger2.Holder.INSTANCE;
                    Logger2 logger2 = Logger2.Holder.logger;
                    Objects.requireNonNull(logger2, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) logger2;
                }

                // Remote Config for the default FirebaseApp. FirebaseApp.getInstance throws
                // IllegalStateException if Firebase has not been initialized.
                case 1: { // com.google.firebase.remoteconfig.FirebaseRemoteConfig
                    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
                    return (T) firebaseRemoteConfig;
                }

                // The DAO comes from provideSessionDao rather than from a provider field, so the
                // lookup runs again each time this case is built.
                case 2: { // app.share.RoadBlockManager
                    RoadBlockDao roadBlockDao = provideSessionDao(component);
                    FirebaseRemoteConfig remoteConfig = component.remoteConfig.get();
                    PreferenceStore sessionRepository = component.sessionRepository.get();
                    Logger2 logger = component.logger.get();
                    return (T) new RoadBlockManager(remoteConfig, roadBlockDao, sessionRepository, logger);
                }

                // Room database file named Disco, opened on the application context, with DiscoDb
                // as the schema class.
                case 3: { // io.lordarel.disco.data.DiscoDb
                    RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule), DiscoDb.class, "Disco");
                    // When the stored schema version differs and no migration is supplied, Room
                    // drops and recreates the tables. All locally stored data is lost, but the app
                    // does not crash.
                    databaseBuilder.fallbackToDestructiveMigration();
                    return (T) databaseBuilder.build();
                }

                // PreferenceStore wraps PreferencesHolder (id 5), which in turn wraps
                // SharedPreferences (id 6).
                case 4: { // chat.PreferenceStore
                    PreferencesHolder preferencesHolder = component.preferenceStore.get();
                    Logger2 logger2 = component.logger.get();
                    return (T) new PreferenceStore(preferencesHolder, logger2);
                }

                case 5: { // app.datasource.PreferencesHolder
                    // PreferencesHolder's only input is the raw SharedPreferences.
                    SharedPreferences sharedPreferences = component.preferences.get();
                    return (T) new PreferencesHolder(sharedPreferences);
                }

                // Contexts.getApplication unwraps the module's Context to the Application, and
                // requireNonNull fails fast if that is null.
                case 6: { // android.content.SharedPreferences
                    Context application = dagger.hilt.android.internal.Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
                    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                    // Mode 0 is Context.MODE_PRIVATE, so the file named preferences is readable
                    // only by this app. The same name always returns the same file.
                    SharedPreferences sharedPreferences = application.getSharedPreferences("preferences", 0);
                    return (T) sharedPreferences;
                }

                // LifecycleListener needs RoadBlockManager (id 2) and ShareModule (id 8). Building
                // it therefore also builds the road-block DAO, PreferenceStore and
                // FeatureFlagStore chains.
                case 7: { // io.lordarel.disco.utils.LifecycleListener
                    FirebaseRemoteConfig remoteConfig = component.remoteConfig.get();
                    RoadBlockManager roadBlockManager = component.roadBlockManager.get();
                    ShareModule shareModule = component.featureFlagManager.get();
                    Logger2 logger2 = component.logger.get();
                    return (T) new LifecycleListener(remoteConfig, roadBlockManager, shareModule, logger2);
                }

                // ShareModule combines remote config with FeatureFlagStore (id 9) and the logger.
                case 8: { // app.share.ShareModule
                    FirebaseRemoteConfig remoteConfig = component.remoteConfig.get();
                    FeatureFlagStore featureFlagStore = component.featureFlags.get();
                    Logger2 logger = component.logger.get();
                    return (T) new ShareModule(remoteConfig, featureFlagStore, logger);
                }

                // FeatureFlagStore reads only the Context; remote config is added one layer up, in
                // ShareModule.
                case 9: { // app.share.FeatureFlagStore
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    return (T) new FeatureFlagStore(context);
                }

                // The handler gets the Context directly, not through a provider.
                case 10: { // app.share.PushNotificationOpenedHandler
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    Logger2 logger2 = component.logger.get();
                    return (T) new PushNotificationOpenedHandler(context, logger2);
                }

                // RemoteConfigWrapper wraps the same Remote Config instance that id 1 provides.
                case 11: { // config.RemoteConfigWrapper
                    FirebaseRemoteConfig remoteConfig = component.remoteConfig.get();
                    Logger2 logger = component.logger.get();
                    return (T) new RemoteConfigWrapper(remoteConfig, logger);
                }

                // StartupTracker has no dependencies.
                case 12: { // share.StartupTracker
                    return (T) new StartupTracker();
                }

                // AnalyticsTracker needs PreferenceStore, so it builds the 4, 5, 6 chain.
                case 13: { // analytics.AnalyticsTracker
                    PreferenceStore sessionRepository = component.sessionRepository.get();
                    Logger2 logger = component.logger.get();
                    return (T) new AnalyticsTracker(sessionRepository, logger);
                }

                // Building RoomManager pulls in the audio, heartbeat, realtime socket, chat and
                // room repositories. Its first get can therefore construct most of the graph,
                // including network clients and the database. The message DAO comes from
                // provideEventDao.
                case 14: { // app.room.flows.RoomManager
                    AgoraAudioManager agoraAudioManager = component.eventRepository.get();
                    HeartbeatSender heartbeatSender = component.eventManager.get();
                    AnalyticsTracker analyticsTracker = component.sessionTracker.get();
                    RealtimeRepository realtimeRepository = component.roomSocketRepository.get();
                    PreferenceStore sessionRepository = component.sessionRepository.get();
                    ChatRepository chatRepository = component.roomRepositoryImpl.get();
                    CurrentUserRepository currentUserRepository = component.roomDataSource.get();
                    DiscussionMessageDao discussionMessageDao = provideEventDao(component);
                    FeatureFlagStore featureFlagStore = component.featureFlags.get();
                    RoomRepository roomRepository = component.userProfileRepository.get();
                    RemoteConfigWrapper remoteConfigWrapper = component.remoteConfigWrapper.get();
                    Logger2 logger = component.logger.get();
                    // Keep the constructor's argument order when editing. Several arguments share
                    // types with other parts of the graph, and the fetch order above does not
                    // matter.
                    return (T) new RoomManager(agoraAudioManager, heartbeatSender, analyticsTracker, realtimeRepository, sessionRepository, chatRepository, currentUserRepository, discussionMessageDao, featureFlagStore, roomRepository, remoteConfigWrapper, logger);
                }

                // AgoraAudioManager uses the socket Moshi (id 16), which lacks the enum fallbacks
                // registered in id 21.
                case 15: { // app.room.flows.AgoraAudioManager
                    PreferenceStore sessionRepository = component.sessionRepository.get();
                    RemoteConfigWrapper remoteConfigWrapper = component.remoteConfigWrapper.get();
                    FeatureFlagStore featureFlagStore = component.featureFlags.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    Moshi moshi = component.moshi.get();
                    Logger2 logger = component.logger.get();
                    // Arguments are passed in a different order from the locals: FeatureFlagStore
                    // comes before RemoteConfigWrapper.
                    return (T) new AgoraAudioManager(sessionRepository, featureFlagStore, remoteConfigWrapper, context, moshi, logger);
                }

                // Registers RFC 3339 string handling for Date, the custom socket adapter, and
                // reflective Kotlin class support. Moshi consults added adapters in the order they
                // were added, so the first two take precedence over KotlinJsonAdapterFactory for
                // the types they handle.
                case 16: { // com.squareup.moshi.Moshi
                    ApiModule$provideSocketMoshi$customJsonAdapter$1 api = new ApiModule$provideSocketMoshi$customJsonAdapter$1();
                    Moshi.Builder builder = new Moshi.Builder();
                    builder.add(Date.class, new Rfc3339DateJsonAdapter());
                    builder.add(api);
                    builder.add(new KotlinJsonAdapterFactory());
                    return (T) builder.build();
                }

                // HeartbeatSender takes PreferencesHolder (id 5) directly rather than
                // PreferenceStore (id 4). The LinkProvider it receives is the ShareLinkProvider
                // from id 31.
                case 17: { // app.room.flows.HeartbeatSender
                    GabitoEventSender gabitoEventSender = component.gabitoEventSender.get();
                    AgoraAudioManager agoraAudioManager = component.eventRepository.get();
                    CurrentUserRepository currentUserRepository = component.roomDataSource.get();
                    PreferencesHolder preferencesHolder = component.preferenceStore.get();
                    LinkProvider linkProvider = component.networkMonitor.get();
                    Logger2 logger = component.logger.get();
                    return (T) new HeartbeatSender(gabitoEventSender, agoraAudioManager, currentUserRepository, preferencesHolder, linkProvider, logger);
                }

                // GabitoCallFactory and GabitoEventOwnerProvider are created here, not taken from
                // providers, so each build of this case gets its own pair.
                case 18: { // io.lordarel.disco.gabito.GabitoEventSender
                    PreferenceStore sessionRepository = component.sessionRepository.get();
                    GabitoCallFactory gabitoCallFactory = new GabitoCallFactory(sessionRepository);
                    CurrentUserRepository currentUserRepository = component.roomDataSource.get();
                    GabitoEventOwnerProvider gabitoEventOwnerProvider = new GabitoEventOwnerProvider(currentUserRepository);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    return (T) new GabitoEventSender(gabitoCallFactory, gabitoEventOwnerProvider, context);
                }

                // CurrentUserDao is read straight from the database rather than through a static
                // helper. requireNonNull rejects a null DAO with the @Provides message.
                case 19: { // app.chat.CurrentUserRepository
                    RecordingsDependencies roomDataSource = component.roomRepository.get();
                    DiscoDb db = component.discoDb.get();
                    CurrentUserDao currentUserDao = db.currentUserDao();
                    Objects.requireNonNull(currentUserDao, "Cannot return null from a non-@Nullable @Provides method");
                    PreferenceStore preferenceStore = component.sessionRepository.get();
                    AnalyticsTracker sessionTracker = component.sessionTracker.get();
                    Logger2 logger = component.logger.get();
                    return (T) new CurrentUserRepository(roomDataSource, currentUserDao, preferenceStore, sessionTracker, logger);
                }

                // Bundles both Apollo clients, main (28) and partner (29), with two Retrofit
                // services. Only argument position separates the two ApolloClient values, so
                // swapping them still compiles but sends queries to the other server.
                case 20: { // app.datasource.RecordingsDependencies
                    Moshi moshi = component.moshiWithAdapters.get();
                    DiscoApi discoService = component.discoApi.get();
                    UploadApi spotifyService = component.spotifyGraphApi.get();
                    ApolloClient apolloClient = component.graphqlClient.get();
                    ApolloClient partnerClient = component.partnerGraphqlClient.get();
                    Logger2 logger = component.logger.get();
                    return (T) new RecordingsDependencies(moshi, discoService, spotifyService, apolloClient, partnerClient, logger);
                }

                // Same Date and Kotlin support as id 16, without the socket adapter, plus
                // fallbacks for two enums.
                case 21: { // com.squareup.moshi.Moshi
                    Moshi.Builder builder = new Moshi.Builder();
                    builder.add(Date.class, new Rfc3339DateJsonAdapter());
                    builder.add(new KotlinJsonAdapterFactory());
                    Class<NotificationEventType> notificationEventTypeClass = NotificationEventType.class;
                    EnumJsonAdapter enumAdapter = EnumJsonAdapter.create(NotificationEventType.class);
                    NotificationEventType unknown = NotificationEventType.Unknown;
                    // A NotificationEventType string that matches no constant decodes as Unknown
                    // instead of throwing JsonDataException.
                    builder.add(notificationEventTypeClass, enumAdapter.withUnknownFallback(unknown));
                    Class<UserRoomBlockedReason> blockedReasonClass = UserRoomBlockedReason.class;
                    EnumJsonAdapter enumAdapter2 = EnumJsonAdapter.create(UserRoomBlockedReason.class);
                    UserRoomBlockedReason blocked = UserRoomBlockedReason.ROOM_BLOCKED;
                    // Likewise, an unmatched UserRoomBlockedReason decodes as ROOM_BLOCKED. For
                    // example, a reason string the server adds later is read as ROOM_BLOCKED.
                    builder.add(blockedReasonClass, enumAdapter2.withUnknownFallback(blocked));
                    return (T) builder.build();
                }

                // The Retrofit instance comes from ApiClientFactory.createApi with the fallback
                // Moshi (id 21). Ids 27, 34, 44 and 56 repeat this pattern, each calling createApi
                // again.
                case 22: { // api.DiscoApi
                    ApiClientFactory discoNetworkService = component.discoNetworkApi.get();
                    Moshi moshi = component.moshiWithAdapters.get();
                    Retrofit retrofit = discoNetworkService.createApi(moshi);
                    DiscoApi api = retrofit.create(DiscoApi.class);
                    // Retrofit.create builds a dynamic proxy, and requireNonNull guards the
                    // @Provides contract.
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) api;
                }

                // ApiClientFactory receives SpotifyTokenRefresher, PreferenceStore, the logger and
                // the database. Every backend Retrofit service and the main GraphQL client depend
                // on it.
                case 23: { // app.network.ApiClientFactory
                    SpotifyTokenRefresher spotifyWebSDKRepository = component.spotifyWebSdkRepository.get();
                    PreferenceStore sessionRepository = component.sessionRepository.get();
                    Logger2 logger = component.logger.get();
                    DiscoDb discoDb = component.discoDb.get();
                    return (T) new ApiClientFactory(spotifyWebSDKRepository, sessionRepository, logger, discoDb);
                }

                // SpotifyAuthApiHolder is created here around the token API, and only the
                // refresher keeps it.
                case 24: { // app.chat.SpotifyTokenRefresher
                    SpotifyTokenApi spotifyTokenApi = component.spotifyAuthService.get();
                    SpotifyAuthApiHolder remoteSource = new SpotifyAuthApiHolder(spotifyTokenApi);
                    return (T) new SpotifyTokenRefresher(remoteSource);
                }

                // Unlike the backend services, this one builds its own Retrofit against the
                // Spotify accounts base URL resolved through Backend.url, with its own
                // OkHttpClient.
                case 25: { // api.SpotifyTokenApi
                    SessionGuard spotifyAuthApi = component.spotifyAuthApi.get();
                    Moshi moshi = component.moshiWithAdapters.get();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(app.network.Backend.url("https://accounts.spotify.com"));
                    MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
                    retrofitBuilder.converterFactories().add(converterFactory);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    // Application interceptors run in the order added: first the header
                    // interceptor, then the connectivity check.
                    builder.interceptors().add(new HttpHeaderInterceptor2());
                    builder.interceptors().add(new ConnectivityInterceptor());
                    builder.retryOnConnectionFailure(true);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Connect and read timeouts are 30 seconds each. The write timeout keeps
                    // OkHttp's default.
                    builder.connectTimeout(30L, timeUnit);
                    builder.readTimeout(30L, timeUnit);
                    retrofitBuilder.callFactory(new OkHttpClient(builder));
                    Retrofit retrofit = retrofitBuilder.build();
                    SpotifyTokenApi api = retrofit.create(SpotifyTokenApi.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) api;
                }

                // SessionGuard needs only PreferenceStore.
                case 26: { // app.network.SessionGuard
                    PreferenceStore sessionRepository = component.sessionRepository.get();
                    return (T) new SessionGuard(sessionRepository);
                }

                case 27: { // api.UploadApi
                    ApiClientFactory discoNetworkService = component.discoNetworkApi.get();
                    Moshi moshi = component.moshiWithAdapters.get();
                    Retrofit retrofit = discoNetworkService.createApi(moshi);
                    UploadApi api = retrofit.create(UploadApi.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) api;
                }

                // Main backend GraphQL client, with its server URL resolved through Backend.url.
                case 28: { // com.apollographql.apollo3.ApolloClient
                    ApiClientFactory discoNetworkApi = component.discoNetworkApi.get();
                    ApolloClient.Builder apolloBuilder = new ApolloClient.Builder();
                    apolloBuilder.serverUrl(app.network.Backend.url("https://backend.example/v1/query/graphql/query"));
                    // Reuses the OkHttpClient from ApiClientFactory.buildHttpClient, so
                    // interceptors configured there also apply to GraphQL requests.
                    com.apollographql.apollo3.network.OkHttpExtensionsKt.okHttpClient(apolloBuilder, discoNetworkApi.buildHttpClient());
                    return (T) apolloBuilder.build();
                }

                // Partner GraphQL client with automatic persisted queries.
                case 29: { // com.apollographql.apollo3.ApolloClient
                    ClientDependencies dependencies = component.spotifyNetworkApi.get();
                    ApolloClient.Builder apolloBuilder = new ApolloClient.Builder();
                    apolloBuilder.serverUrl(app.network.Backend.url("https://api-partner.spotify.com/curiosity/v1/query"));
                    HttpMethod getHttpMethod = HttpMethod.Get;
                    HttpMethod postHttpMethod = HttpMethod.Post;
                    // The first argument is the method for hashed queries (GET) and the second is
                    // for full documents (POST). When the server does not recognise a hash, the
                    // client resends the whole document by POST.
                    com.apollographql.apollo3.interceptor.AutoPersistedQueryInterceptor persistedQueryInterceptor = new com.apollographql.apollo3.interceptor.AutoPersistedQueryInterceptor(getHttpMethod, postHttpMethod);
                    apolloBuilder.addInterceptor(persistedQueryInterceptor);
                    apolloBuilder.enableAutoPersistedQueries(Boolean.TRUE);
                    // This OkHttpClient is built here rather than from ApiClientFactory. It takes
                    // the session store, token refresher and logger from the ClientDependencies
                    // fields of id 30.
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    PreferenceStore sessionRepository = dependencies.sessionRepository;
                    SpotifyTokenRefresher spotifyTokenRepository = dependencies.tokenProvider;
                    Logger2 logger2 = dependencies.clientConfig;
                    // The Spotify header interceptor runs before the connectivity check, with the
                    // same 30-second timeouts as id 25.
                    clientBuilder.interceptors().add(new SpotifyNetworkHttpHeaderInterceptor(sessionRepository, spotifyTokenRepository, logger2));
                    clientBuilder.interceptors().add(new ConnectivityInterceptor());
                    clientBuilder.retryOnConnectionFailure(true);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(30L, timeUnit);
                    clientBuilder.readTimeout(30L, timeUnit);
                    com.apollographql.apollo3.network.OkHttpExtensionsKt.okHttpClient(apolloBuilder, new OkHttpClient(clientBuilder));
                    return (T) apolloBuilder.build();
                }

                // ClientDependencies bundles the token refresher, PreferenceStore and the logger
                // for id 29.
                case 30: { // app.network.ClientDependencies
                    SpotifyTokenRefresher spotifyWebSdkRepository = component.spotifyWebSdkRepository.get();
                    PreferenceStore sessionRepository = component.sessionRepository.get();
                    Logger2 logger = component.logger.get();
                    return (T) new ClientDependencies(spotifyWebSdkRepository, sessionRepository, logger);
                }

                // ShareLinkProvider has no dependencies and fills the LinkProvider-typed
                // networkMonitor field.
                case 31: { // app.share.ShareLinkProvider
                    return (T) new ShareLinkProvider();
                }

                // RealtimeRepository decodes with the socket Moshi (id 16) and reads messages
                // through provideEventDao.
                case 32: { // app.chat.RealtimeRepository
                    AblySocketManager ablySocketManager = component.ablySocketManager.get();
                    DiscussionMessageDao eventDao = provideEventDao(component);
                    CurrentUserRepository currentUserRepository = component.roomDataSource.get();
                    Moshi moshi = component.moshi.get();
                    Logger2 logger = component.logger.get();
                    return (T) new RealtimeRepository(ablySocketManager, eventDao, currentUserRepository, moshi, logger);
                }

                // ChatApiHolder is created here around ChatApi (id 34). FirebaseAnalytics (id 35)
                // is passed straight in.
                case 33: { // io.lordarel.disco.network.socket.AblySocketManager
                    ChatApi discoApiService = component.discoApiService.get();
                    ChatApiHolder apiHolder = new ChatApiHolder(discoApiService);
                    Logger2 logger = component.logger.get();
                    PreferenceStore preferenceStore = component.sessionRepository.get();
                    FirebaseAnalytics firebaseAnalytics = component.firebaseAnalytics.get();
                    return (T) new AblySocketManager(apiHolder, logger, preferenceStore, firebaseAnalytics);
                }

                case 34: { // api.ChatApi
                    ApiClientFactory discoNetworkApi = component.discoNetworkApi.get();
                    Moshi moshi = component.moshiWithAdapters.get();
                    Retrofit retrofit = discoNetworkApi.createApi(moshi);
                    ChatApi chatApi = retrofit.create(ChatApi.class);
                    Objects.requireNonNull(chatApi, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) chatApi;
                }

                case 35: { // com.google.firebase.analytics.FirebaseAnalytics
                    // FirebaseAnalytics.getInstance returns the process-wide instance for the
                    // given Context.
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule));
                    return (T) instance;
                }

                // ServiceDependencies is assembled here from four inputs rather than provided.
                // Because ChatRepository depends on RealtimeRepository, building it also builds
                // the socket manager chain.
                case 36: { // app.chat.ChatRepository
                    Moshi moshi = component.moshiWithAdapters.get();
                    ChatApi discoService = component.discoApiService.get();
                    ServerExceptionMapper sessionSource = component.localCacheSource.get();
                    ApolloClient apolloClient = component.graphqlClient.get();
                    ServiceDependencies serviceDependencies = new ServiceDependencies(moshi, discoService, sessionSource, apolloClient);
                    PreferenceStore preferenceStore = component.sessionRepository.get();
                    RealtimeRepository realtimeRepository = component.roomSocketRepository.get();
                    ShareLinkBuilder appBootstrap = component.appBootstrap.get();
                    DiscussionMessageDao localDataSource = provideEventDao(component);
                    return (T) new ChatRepository(serviceDependencies, preferenceStore, realtimeRepository, appBootstrap, localDataSource);
                }

                // ServerExceptionMapper uses the fallback Moshi (id 21).
                case 37: { // app.error.ServerExceptionMapper
                    Moshi moshi = component.moshiWithAdapters.get();
                    return (T) new ServerExceptionMapper(moshi);
                }

                // ShareLinkBuilder combines RemoteConfigWrapper, ResourceProvider (id 39) and the
                // Context.
                case 38: { // app.share.ShareLinkBuilder
                    RemoteConfigWrapper remoteConfigWrapper = component.remoteConfigWrapper.get();
                    ResourceProvider resourceProvider = component.localStorage.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    return (T) new ShareLinkBuilder(remoteConfigWrapper, resourceProvider, context);
                }

                // ResourceProvider needs only the Context.
                case 39: { // app.share.ResourceProvider
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    return (T) new ResourceProvider(context);
                }

                // DiscoApiClients pairs the main Apollo client with DiscoApi, and it is created
                // anew each time this case runs.
                case 40: { // app.chat.RoomRepository
                    ApolloClient apolloClient = component.graphqlClient.get();
                    DiscoApi discoApi = component.discoApi.get();
                    DiscoApiClients clients = new DiscoApiClients(apolloClient, discoApi);
                    return (T) new RoomRepository(clients);
                }

                // OrbitRepository sits on DiscoRepoDependencies (id 42) and AnalyticsTracker.
                case 41: { // app.chat.OrbitRepository
                    DiscoRepoDependencies dependencies = component.discoRepoDependencies.get();
                    AnalyticsTracker analyticsRepository = component.sessionTracker.get();
                    Logger2 logger = component.logger.get();
                    return (T) new OrbitRepository(dependencies, analyticsRepository, logger);
                }

                // DiscoRepoDependencies bundles DiscoApi, the main Apollo client and the logger.
                case 42: { // app.datasource.DiscoRepoDependencies
                    DiscoApi discoService = component.discoApi.get();
                    ApolloClient apolloClient = component.graphqlClient.get();
                    Logger2 logger2 = component.logger.get();
                    return (T) new DiscoRepoDependencies(discoService, apolloClient, logger2);
                }

                // AuthDependencies is built inline from Moshi, ServerExceptionMapper, AuthApi and
                // Logger2. The logger is requested a second time for the repository itself.
                case 43: { // app.chat.AuthRepository
                    Moshi moshi = component.moshiWithAdapters.get();
                    ServerExceptionMapper exceptionManager = component.localCacheSource.get();
                    AuthApi authApi = component.authApi.get();
                    Logger2 logger2 = component.logger.get();
                    AuthDependencies authDependencies = new AuthDependencies(moshi, exceptionManager, authApi, logger2);
                    PreferenceStore sessionRepository = component.sessionRepository.get();
                    CurrentUserRepository currentUserRepository = component.roomDataSource.get();
                    SpotifyTokenRefresher spotifyTokenRepository = component.spotifyWebSdkRepository.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    Logger2 logger = component.logger.get();
                    return (T) new AuthRepository(authDependencies, sessionRepository, currentUserRepository, spotifyTokenRepository, context, logger);
                }

                // Same createApi pattern as id 22, producing AuthApi.
                case 44: { // api.AuthApi
                    ApiClientFactory discoNetworkService = component.discoNetworkApi.get();
                    Moshi moshi = component.moshiWithAdapters.get();
                    Retrofit retrofit = discoNetworkService.createApi(moshi);
                    AuthApi api = retrofit.create(AuthApi.class);
                    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) api;
                }

                // ServerExceptionMapper is requested twice here: once inside DiscoDependencies and
                // once passed directly.
                case 45: { // app.chat.CreateRoomRepository
                    ApolloClient apolloClient = component.graphqlClient.get();
                    DiscoApi discoApi = component.discoApi.get();
                    ServerExceptionMapper sessionSource = component.localCacheSource.get();
                    DiscoDependencies dependencies = new DiscoDependencies(apolloClient, discoApi, sessionSource);
                    ServerExceptionMapper eventErrorHandler = component.localCacheSource.get();
                    return (T) new CreateRoomRepository(dependencies, eventErrorHandler);
                }

                // GdprRepository takes GdprApiHolder (id 47) and PreferenceStore.
                case 46: { // app.chat.GdprRepository
                    GdprApiHolder remoteSource = component.gdprRemoteSource.get();
                    PreferenceStore sessionRepository = component.sessionRepository.get();
                    return (T) new GdprRepository(remoteSource, sessionRepository);
                }

                case 47: { // app.datasource.GdprApiHolder
                    // GdprApiHolder wraps GdprApi (id 48) with the logger.
                    GdprApi gdprApi = component.gdprApi.get();
                    Logger2 logger = component.logger.get();
                    return (T) new GdprApiHolder(gdprApi, logger);
                }

                // Own Retrofit against the Google ad service base URL resolved through
                // Backend.url.
                case 48: { // api.GdprApi
                    GdprNetworkProvider gdprNetworkApi = component.gdprNetworkProvider.get();
                    Moshi moshi = component.moshiWithAdapters.get();
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    retrofitBuilder.baseUrl(app.network.Backend.url("http://adservice.google.com"));
                    MoshiConverterFactory converterFactory = MoshiConverterFactory.create(moshi);
                    retrofitBuilder.converterFactories().add(converterFactory);
                    // This client has no header or connectivity interceptor. It only has retry on
                    // connection failure and 30-second connect and read timeouts.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    builder.retryOnConnectionFailure(true);
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    builder.connectTimeout(30L, timeUnit);
                    builder.readTimeout(30L, timeUnit);
                    retrofitBuilder.callFactory(new OkHttpClient(builder));
                    Retrofit retrofit = retrofitBuilder.build();
                    GdprApi gdprApi = retrofit.create(GdprApi.class);
                    Objects.requireNonNull(gdprApi, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) gdprApi;
                }

                // GdprNetworkProvider has no dependencies.
                case 49: { // network.GdprNetworkProvider
                    return (T) new GdprNetworkProvider();
                }

                // DiscussionMapper needs RoomManager (id 14), so building it can build most of the
                // graph.
                case 50: { // discussion.DiscussionMapper
                    RealtimeRepository realtimeRepository = component.roomSocketRepository.get();
                    DiscussionMessageDao localDataSource = provideEventDao(component);
                    ChatRepository roomApiRepository = component.roomRepositoryImpl.get();
                    RoomManager eventSender = component.eventRouter.get();
                    Logger2 logger = component.logger.get();
                    return (T) new DiscussionMapper(realtimeRepository, localDataSource, roomApiRepository, eventSender, logger);
                }

                // UserRepository shares RecordingsDependencies (id 20) with CurrentUserRepository.
                case 51: { // app.chat.UserRepository
                    RecordingsDependencies roomDataSource = component.roomRepository.get();
                    PreferenceStore preferenceStore = component.sessionRepository.get();
                    AnalyticsTracker sessionTracker = component.sessionTracker.get();
                    return (T) new UserRepository(roomDataSource, preferenceStore, sessionTracker);
                }

                // SignupRepositories combines OrbitRepository (id 41) and UserRepository (id 51).
                case 52: { // app.getconnected.SignupRepositories
                    OrbitRepository profileRepository = component.profileRepository.get();
                    UserRepository userDataSource = component.consentRepository.get();
                    Logger2 logger = component.logger.get();
                    return (T) new SignupRepositories(profileRepository, userDataSource, logger);
                }

                // PermissionChecker needs only the Context.
                case 53: { // app.share.PermissionChecker
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                    return (T) new PermissionChecker(context);
                }

                // NotificationRepository takes NotifApiHolder (id 55).
                case 54: { // app.chat.NotificationRepository
                    NotifApiHolder remoteSource = component.spotifyRemoteSource.get();
                    return (T) new NotificationRepository(remoteSource);
                }

                case 55: { // app.datasource.NotifApiHolder
                    // NotifApiHolder wraps NotificationApi (id 56).
                    NotificationApi notificationApi = component.spotifyApi.get();
                    Logger2 logger2 = component.logger.get();
                    return (T) new NotifApiHolder(notificationApi, logger2);
                }

                // Same createApi pattern as id 22, producing NotificationApi.
                case 56: { // api.NotificationApi
                    ApiClientFactory discoNetworkService = component.discoNetworkApi.get();
                    Moshi moshi = component.moshiWithAdapters.get();
                    Retrofit retrofit = discoNetworkService.createApi(moshi);
                    NotificationApi notificationApi = retrofit.create(NotificationApi.class);
                    Objects.requireNonNull(notificationApi, "Cannot return null from a non-@Nullable @Provides method");
                    return (T) notificationApi;
                }

                // RealtimeChannelHolder gets its road-block DAO from provideSessionDao.
                case 57: { // app.chat.RealtimeChannelHolder
                    RoadBlockDao roadBlockDao = provideSessionDao(component);
                    return (T) new RealtimeChannelHolder(roadBlockDao);
                }

                // SpotifyTrackSource wraps the partner client (29), and ApolloLoggerHolder wraps
                // the main client (28). Keep the two apart, since both have the ApolloClient type.
                case 58: { // app.chat.SpotifyRepository
                    ApolloClient spotifyPartnerService = component.partnerGraphqlClient.get();
                    SpotifyTrackSource remoteSource = new SpotifyTrackSource(spotifyPartnerService);
                    ApolloClient apolloClient = component.graphqlClient.get();
                    Logger2 logger = component.logger.get();
                    ApolloLoggerHolder remoteCacheSource = new ApolloLoggerHolder(apolloClient, logger);
                    RemoteConfigWrapper remoteConfigWrapper = component.remoteConfigWrapper.get();
                    // The logger is requested a second time for the repository itself.
                    Logger2 logger2 = component.logger.get();
                    return (T) new SpotifyRepository(remoteSource, remoteCacheSource, remoteConfigWrapper, logger2);
                }

                // TrackManager combines SpotifyRepository, AgoraAudioManager, RoomManager, remote
                // config and the logger.
                case 59: { // flows.TrackManager
                    SpotifyRepository mediaRepository = component.mediaRepository.get();
                    AgoraAudioManager eventRepository = component.eventRepository.get();
                    RoomManager eventRouter = component.eventRouter.get();
                    RemoteConfigWrapper remoteConfigWrapper = component.remoteConfigWrapper.get();
                    Logger2 logger2 = component.logger.get();
                    return (T) new TrackManager(mediaRepository, eventRepository, eventRouter, remoteConfigWrapper, logger2);
                }

                // StageMapper needs DiscussionMapper (id 50) and RoomManager (id 14), both among
                // the widest nodes.
                case 60: { // app.room.stage.StageMapper
                    RealtimeRepository realtimeRepository = component.roomSocketRepository.get();
                    CurrentUserRepository currentUserRepository = component.roomDataSource.get();
                    PreferenceStore preferenceStore = component.sessionRepository.get();
                    RemoteConfigWrapper remoteConfigWrapper = component.remoteConfigWrapper.get();
                    DiscussionMapper discussionManager = component.consentManager.get();
                    RoomManager eventSender = component.eventRouter.get();
                    return (T) new StageMapper(realtimeRepository, currentUserRepository, preferenceStore, remoteConfigWrapper, discussionManager, eventSender);
                }

                case 61: { // hc.e_2
                    // Crashlytics' static getInstance returns the instance tied to the default
                    // FirebaseApp.
                    return (T) com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
                }

                // Any id without a case, for example 62, fails here with the id as the
                // AssertionError message.
                default: throw new AssertionError(id);
            }
        }
    }
}
