/*
 * Supplies one process-wide HeartBeatStorage. It is created from this context on the first call,
 * and the same instance is returned on every later call.
 */
package heartbeat;

import android.content.Context;

import inject.InstanceProvider;

public final class HeartBeatStorageProvider implements InstanceProvider {
    public final Context context;

    public HeartBeatStorageProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        // Reading the controller's constant makes sure its class is initialized.
        int VERSION = HeartBeatController.VERSION;
        HeartBeatStorage heartBeatStorage = HeartBeatStorage.instance;
        HeartBeatStorage storage;
        // The check and the creation happen under the class lock, so concurrent first calls build
        // only one storage. Later contexts are ignored.
        synchronized (HeartBeatStorage.class) {
            if (HeartBeatStorage.instance == null) {
                HeartBeatStorage.instance = new HeartBeatStorage(context);
            }
            storage = HeartBeatStorage.instance;
        }
        return storage;
    }
}
