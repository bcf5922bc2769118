package app.media2;

import android.app.Service;

import app.graphql.EventSourceBase;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import io.lordarel.disco.services.media.RoomNotificationMediaService;

/**
 * Base of the media notification service: owns its service component and has it inject the
 * service once, in onCreate, before the service's own code runs.
 */
public abstract class MediaServiceBase extends Service implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag is set before inject runs, so a second onCreate never injects twice.
        if (!injected) {
            injected = true;
            ((EventSourceBase) generatedComponent()).inject((RoomNotificationMediaService) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking so the component manager is created once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
