package heartbeat;

import java.util.concurrent.ThreadFactory;

public final class HeartBeatThreadFactory implements ThreadFactory {
    public static final HeartBeatThreadFactory INSTANCE = new HeartBeatThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        // Reading the controller's constant makes sure its class is initialized.
        int i = HeartBeatController.VERSION;
        // Every worker gets this fixed name, which makes it easy to spot in thread dumps.
        return new Thread(runnable, "heartbeat-information-executor");
    }
}
