/*
 * Contract for registering a Listener together with an Executor, and removing it again.
 */
package app.listener;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    public void addListener(Executor executor, Listener listener);

    public void removeListener(Listener listener);

}
