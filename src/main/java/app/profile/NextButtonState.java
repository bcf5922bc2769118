/*
 * Value type holding the next button's loading and enabled flags. Equality and hashing use both
 * flags.
 */
package app.profile;

public final class NextButtonState {
    public final boolean isLoading;
    public final boolean isEnabled;

    public NextButtonState(boolean isLoading, boolean isEnabled) {
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextButtonState)) {
            return false;
        }
        NextButtonState nextButtonState = (NextButtonState) other;
        return this.isLoading == nextButtonState.isLoading && this.isEnabled == nextButtonState.isEnabled;
    }

    public int hashCode() {
        // Hash is isLoading times 31 plus isEnabled, so it takes one of 0, 1, 31 or 32. Loading
        // and disabled gives 31, not loading and enabled gives 1, so each of the four combinations
        // has its own hash.
        int i = this.isLoading ? 1 : 0;
        int i2 = i * 31;
        return i2 + (this.isEnabled ? 1 : 0);
    }

    public String toString() {
        return "NextButtonState(isLoading=" + this.isLoading + ", isEnabled=" + this.isEnabled + ')';
    }
}
