package app.playback;

import rx.core.g_2;

/**
 * Stream of boolean flags that ScheduledRetry merges with its tick stream.
 */
public interface FlagSource {

    g_2<Boolean> observeFlag();

}
