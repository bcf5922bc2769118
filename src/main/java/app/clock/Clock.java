/*
 * Single-method time source returning a long; @Keep stops shrinking from removing or renaming
 * now().
 */
package app.clock;

import androidx.annotation.Keep;

public interface Clock {
    @Keep
    public long now();

}
