/*
 * Works out which daily heartbeats are due for an SDK name. It records one heartbeat under that
 * name and one under a shared global tag in the same HeartBeatStorage, then turns the two results
 * into a HeartBeatStatus. The storage is reached through the provider field, which wraps a
 * HeartBeatStorageProvider in EditProfileFormState.
 */
package heartbeat;

import android.content.Context;

import inject.InstanceProvider;
import lazy.EditProfileFormState;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class HeartBeatController implements HeartBeatInfo {
    public static final int VERSION;
    public InstanceProvider<HeartBeatStorage> storageProvider;
    public final Set<HeartBeatInfoComponent> heartBeatInfos;

    static {
        // HeartBeatStorageProvider.get and the thread factory read this constant, so this class is
        // initialized before they build anything.
        VERSION = 0;
    }

    public HeartBeatController(final Context context, final Set<HeartBeatInfoComponent> heartBeatInfos) {
        EditProfileFormState provider = new EditProfileFormState<>(new HeartBeatStorageProvider(context));
        // The worker executor is built but never kept.
        new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(), HeartBeatThreadFactory.INSTANCE);
        storageProvider = provider;
        this.heartBeatInfos = heartBeatInfos;
    }

    @Override
    public final HeartBeatStatus getHeartBeatStatus(String sdkName) {

        final long currentTime = System.currentTimeMillis();

        // recordHeartBeat returns true, and stores the time, only when the tag has no heartbeat on
        // the same formatted day. Both calls use one currentTime, so they judge the same day.
        final boolean sdkHeartBeatRecorded = storageProvider.get().recordHeartBeat(sdkName, currentTime);
        final boolean globalHeartBeatRecorded;

        HeartBeatStorage storage = storageProvider.get();

        synchronized (storage) {
            globalHeartBeatRecorded = storage.recordHeartBeat("fire-global",
                    currentTime);
        }

        // Example: a new SDK calls after another SDK has already logged today, so the SDK result
        // is true and the global result is false, which gives SDK.
        if (sdkHeartBeatRecorded && globalHeartBeatRecorded) {
            return HeartBeatStatus.COMBINED;
        } else if (globalHeartBeatRecorded) {
            return HeartBeatStatus.GLOBAL;
        } else if (sdkHeartBeatRecorded) {
            return HeartBeatStatus.SDK;
        }
        return HeartBeatStatus.NONE;
    }
}
