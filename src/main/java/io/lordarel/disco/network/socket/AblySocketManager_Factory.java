/*
 * Supplies AblySocketManager instances for dependency injection from four providers: the chat API
 * holder, the Logger2 logger, the PreferenceStore and FirebaseAnalytics. get() reads every
 * provider and passes the values to newInstance, which calls the manager constructor. create() and
 * the constructor take the providers in that same order, which differs from the order of the field
 * declarations.
 */
package io.lordarel.disco.network.socket;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.datasource.ChatApiHolder;

import app.chat.PreferenceStore;

import app.share.Logger2;

import javax.inject.Provider;

public final class AblySocketManager_Factory implements Provider {
    private final Provider<ChatApiHolder> ablyRemoteDataSourceProvider;
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private final Provider<Logger2> loggerProvider;
    /**
     * Despite its name, this field holds the PreferenceStore provider, which is passed third to
     * the manager.
     */
    private final Provider<PreferenceStore> sessionRepositoryProvider;

    public AblySocketManager_Factory(Provider<ChatApiHolder> ablyRemoteDataSourceProvider, Provider<Logger2> loggerProvider, Provider<PreferenceStore> sessionRepositoryProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.ablyRemoteDataSourceProvider = ablyRemoteDataSourceProvider;
        this.loggerProvider = loggerProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    @Override
    public AblySocketManager get() {
        // Arguments follow the constructor order of chat API, logger, preferences and analytics;
        // each call reads the providers afresh and builds a new manager.
        return newInstance(this.ablyRemoteDataSourceProvider.get(), this.loggerProvider.get(), this.sessionRepositoryProvider.get(), this.firebaseAnalyticsProvider.get());
    }

    public static AblySocketManager_Factory create(Provider<ChatApiHolder> ablyRemoteDataSourceProvider, Provider<Logger2> loggerProvider, Provider<PreferenceStore> sessionRepositoryProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new AblySocketManager_Factory(ablyRemoteDataSourceProvider, loggerProvider, sessionRepositoryProvider, firebaseAnalyticsProvider);
    }

    public static AblySocketManager newInstance(ChatApiHolder chatApiHolder, Logger2 logger, PreferenceStore preferenceStore, FirebaseAnalytics analytics) {
        return new AblySocketManager(chatApiHolder, logger, preferenceStore, analytics);
    }
}
