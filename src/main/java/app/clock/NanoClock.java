package app.clock;

import annotation.Preserved;

/**
 * Single-method source of a nanosecond reading, separate from Clock.
 */
public interface NanoClock {
    @Preserved
    public long nowNanos();

}
