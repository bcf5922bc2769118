// Stands in for dagger.hilt.internal.Preconditions (Hilt): i = checkState.
package a7;

import dagger.hilt.internal.Preconditions;

public final class c_2 {
    private c_2() {
    }

    /** checkState */
    public static void i(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
