/*
 * Ably ClientOptions whose constructor, after the default setup, turns pushFullWait on.
 */
package ably;

import io.ably.lib.types.ClientOptions;

public final class AblyClientOptions extends ClientOptions {
    public AblyClientOptions() {
        super();
        pushFullWait = true;
    }
}
