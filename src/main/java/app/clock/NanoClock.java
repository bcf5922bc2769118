/*
 * Time source whose nowNanos() returns a long; @Keep keeps it from being removed or renamed by
 * shrinking.
 */
package app.clock;

import androidx.annotation.Keep;

public interface NanoClock {
    @Keep
    public long nowNanos();

}
