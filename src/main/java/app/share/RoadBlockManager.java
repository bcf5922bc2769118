/*
 * Holds a remote config instance, a RoadBlock dao, a preference store and a mutable job slot;
 * RoadBlockCheckCoroutine writes blocks through its settings field.
 */
package app.share;

import app.chat.PreferenceStore;
import app.data.dao.RoadBlockDao;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlinx.coroutines.Job;

public final class RoadBlockManager {
    public Job job;
    public final FirebaseRemoteConfig repository;
    public final RoadBlockDao settings;
    public final PreferenceStore logger;

    public RoadBlockManager(FirebaseRemoteConfig repository, RoadBlockDao settings, PreferenceStore logger, Logger2 log) {
        this.repository = repository;
        this.settings = settings;
        this.logger = logger;
    }
}
