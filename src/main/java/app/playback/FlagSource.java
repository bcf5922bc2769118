/*
 * Boolean stream that ScheduledRetry reads to decide whether a periodic tick should run work.
 */
package app.playback;

import io.reactivex.rxjava3.core.Observable;

public interface FlagSource {

    Observable<Boolean> observeFlag();

}
