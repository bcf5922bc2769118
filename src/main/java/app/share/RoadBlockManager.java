package app.share;

import app.chat.PreferenceStore;
import app.data.dao.RoadBlockDao;
import app.repository.Repository;
import kotlinx.coroutines.Job;

public final class RoadBlockManager {
    /**
     * Starts as null; nothing in this class assigns it.
     */
    public Job job;
    public final Repository repository;
    public final RoadBlockDao settings;
    public final PreferenceStore logger;

    public RoadBlockManager(Repository repository, RoadBlockDao settings, PreferenceStore logger, Logger2 log) {
        this.repository = repository;
        this.settings = settings;
        this.logger = logger;
    }
}
