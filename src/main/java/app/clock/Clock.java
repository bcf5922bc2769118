package app.clock;

import annotation.Preserved;

/**
 * Single-method source of the current time as a long.
 */
public interface Clock {
    @Preserved
    public long now();

}
